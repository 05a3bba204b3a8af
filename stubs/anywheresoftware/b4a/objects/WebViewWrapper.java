// Replacement for the runtime's WebViewWrapper: wraps a WebView.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	/** Shows html, with the app's assets as the base of its relative links. */
	public void LoadHtml(String html) {
		obj.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
