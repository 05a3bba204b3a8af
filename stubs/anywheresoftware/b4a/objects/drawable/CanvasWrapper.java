// Replacement for the runtime's CanvasWrapper, with its bitmap and rectangle wrappers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	private Canvas canvas;

	/** Draws on view: a bitmap of the view's size becomes its background. */
	public void Initialize(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
		canvas = new Canvas(bitmap);
	}

	/** A null source draws the whole bitmap. */
	public void DrawBitmap(Bitmap bitmap, Rect source, Rect destination) {
		canvas.drawBitmap(bitmap, source, destination, null);
	}

	public static class BitmapWrapper {
		private Bitmap obj;

		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				// Data that Android cannot decode gives null here, so obj stays null and no error
				// is raised, unlike the runtime's bitmap Initialize, which throws when a bitmap
				// fails to load.
				obj = BitmapFactory.decodeStream(in);
			}
		}

		public Bitmap getObject() {
			return obj;
		}

		public void setObject(Bitmap bitmap) {
			obj = bitmap;
		}

		public int getWidth() {
			return obj.getWidth();
		}

		public int getHeight() {
			return obj.getHeight();
		}
	}

	public static class RectWrapper {
		private Rect obj;

		public void Initialize(int left, int top, int right, int bottom) {
			obj = new Rect(left, top, right, bottom);
		}

		public Rect getObject() {
			return obj;
		}
	}
}
