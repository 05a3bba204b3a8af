// Stand-in for the ad wrapper: there is no ad service here. The banner is a plain placeholder view that shows
// where the ad sits; the interstitial is ready once loaded and, when shown, closes at once. Nothing goes to a network.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView placeholder = new TextView(ba.context);
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setTextColor(Color.BLACK);
		placeholder.setBackgroundColor(Color.LTGRAY);
		setObject(placeholder);
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String adClosed;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			adClosed = eventName.toLowerCase(BA.cul) + "_adclosed";
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		/** Raises eventName_adclosed afterwards, as if shown and closed; not ready until loaded again. */
		public void Show() {
			ready = false;
			BA.handler.post(() -> ba.raiseEvent(this, adClosed));
		}
	}
}
