// Replacement for the AppCompat library's toolbar wrapper: an android.widget.Toolbar that becomes the activity's
// action bar when it is bound.
package de.amberhome.objects.appcompat;

import android.app.Activity;
import android.widget.Toolbar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	@Override
	public void setObject(Toolbar toolbar) {
		super.setObject(toolbar);
		((Activity) toolbar.getContext()).setActionBar(toolbar);
	}

	public void setTitle(CharSequence title) {
		obj.setTitle(title);
	}

	public void setSubTitle(CharSequence subTitle) {
		obj.setSubtitle(subTitle);
	}

	public void setTitleTextColor(int color) {
		obj.setTitleTextColor(color);
	}

	public void setSubTitleTextColor(int color) {
		obj.setSubtitleTextColor(color);
	}
}
