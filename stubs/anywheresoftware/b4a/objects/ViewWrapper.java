// Replacement for the runtime's ViewWrapper: the base of the view wrappers. Sizes and positions are pixels held in
// the view's BALayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T obj;
	protected BA ba;

	public T getObject() {
		return obj;
	}

	public void setObject(T view) {
		obj = view;
	}

	/** Wraps view for the module of ba; a click raises eventName_click where the module has that sub. */
	public void innerInitialize(final BA ba, String eventName, T view) {
		this.ba = ba;
		setObject(view);
		final String click = eventName.toLowerCase(BA.cul) + "_click";
		// Only the click event is wired here; the runtime's ViewWrapper also raises
		// eventName_longclick.
		if (ba.subExists(click))
			view.setOnClickListener(v -> ba.raiseEvent(obj, click));
	}

	BALayout.LayoutParams layoutParams() {
		return (BALayout.LayoutParams) obj.getLayoutParams();
	}

	public boolean getVisible() {
		return obj.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		obj.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = obj.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : obj.getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = obj.getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : obj.getHeight();
	}

	public void setLeft(int left) {
		SetLayoutAnimated(0, left, layoutParams().top, getWidth(), getHeight());
	}

	public void setTop(int top) {
		SetLayoutAnimated(0, layoutParams().left, top, getWidth(), getHeight());
	}

	public void setWidth(int width) {
		SetLayoutAnimated(0, layoutParams().left, layoutParams().top, width, getHeight());
	}

	public void setHeight(int height) {
		SetLayoutAnimated(0, layoutParams().left, layoutParams().top, getWidth(), height);
	}

	public void setColor(int color) {
		obj.setBackgroundColor(color);
	}

	public void Invalidate() {
		obj.invalidate();
	}

	public void RemoveView() {
		((ViewGroup) obj.getParent()).removeView(obj);
	}

	/** Moves and resizes the view over ms milliseconds; 0 does it at once. */
	public void SetLayoutAnimated(int ms, int left, int top, int width, int height) {
		final BALayout.LayoutParams lp = layoutParams();
		final int[] from = { lp.left, lp.top, lp.width, lp.height };
		final int[] to = { left, top, width, height };
		if (ms == 0) {
			set(lp, from, to, 1);
			return;
		}
		ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(ms);
		animator.addUpdateListener(a -> set(lp, from, to, a.getAnimatedFraction()));
		animator.start();
	}

	private void set(BALayout.LayoutParams lp, int[] from, int[] to, float f) {
		lp.left = from[0] + Math.round((to[0] - from[0]) * f);
		lp.top = from[1] + Math.round((to[1] - from[1]) * f);
		lp.width = from[2] + Math.round((to[2] - from[2]) * f);
		lp.height = from[3] + Math.round((to[3] - from[3]) * f);
		obj.requestLayout();
	}
}
