// Replacement for the runtime's ActivityWrapper: wraps the activity and its BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
	}

	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
	}

	/**
	 * Inflates res/layout/layout_NAME.xml at the activity's size and puts each child of its root onto the
	 * activity where it was laid out. Each view with a tag is bound to the module's field "_" + tag, with the tag
	 * as its event name.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		// Unlike the runtime, which loads a layout file made in its designer from the assets, this
		// reads an Android XML layout from the resources.
		int id = ba.activity.getResources().getIdentifier("layout_" + name, "layout", ba.activity.getPackageName());
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.activity).inflate(id, null);
		int width = ba.vg.getWidth(), height = ba.vg.getHeight();
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			ba.vg.addView(v, new BALayout.LayoutParams(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()));
			bind(v, ba);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void bind(View v, BA ba) throws Exception {
		if (v.getTag() instanceof String) {
			String name = (String) v.getTag();
			ViewWrapper w = (ViewWrapper) ba.activity.getClass().getField("_" + name.toLowerCase(BA.cul)).get(ba.activity);
			w.innerInitialize(ba, name, v);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void AddMenuItem3(CharSequence title, String eventName, Bitmap bitmap, boolean addToBar) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
				bitmap == null ? null : new android.graphics.drawable.BitmapDrawable(ba.activity.getResources(), bitmap),
				eventName, addToBar));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
