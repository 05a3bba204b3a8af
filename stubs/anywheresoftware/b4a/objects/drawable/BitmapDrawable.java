// Replacement for the runtime's BitmapDrawable wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

public class BitmapDrawable {
	private android.graphics.drawable.BitmapDrawable obj;

	public void setObject(android.graphics.drawable.BitmapDrawable drawable) {
		obj = drawable;
	}

	public Bitmap getBitmap() {
		return obj.getBitmap();
	}
}
