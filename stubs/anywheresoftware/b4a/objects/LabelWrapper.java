// Replacement for the runtime's LabelWrapper: wraps a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new TextView(ba.context));
	}

	public void setText(CharSequence text) {
		obj.setText(text);
	}

	public void setGravity(int gravity) {
		obj.setGravity(gravity);
	}

	/** In sp, as TextView.setTextSize takes it. */
	public void setTextSize(float size) {
		obj.setTextSize(size);
	}

	public void setTextColor(int color) {
		obj.setTextColor(color);
	}
}
