// Replacement for the runtime's ImageViewWrapper: wraps an ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new ImageView(ba.context));
	}

	public void setBitmap(Bitmap bitmap) {
		obj.setImageBitmap(bitmap);
	}

	/** Gravity.FILL stretches the bitmap over the whole view; any other keeps its aspect ratio, centred. */
	public void setGravity(int gravity) {
		obj.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
	}
}
