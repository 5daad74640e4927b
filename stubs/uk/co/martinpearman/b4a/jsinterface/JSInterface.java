// Stand-in for the JSInterface library: lets a page's script call the module's subs, and runs script in a page.
package uk.co.martinpearman.b4a.jsinterface;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class JSInterface {

	/** The object a page sees under the registered name. */
	public static class Interface {
		private final BA ba;
		private final WebView webView;

		Interface(BA ba, WebView webView) {
			this.ba = ba;
			this.webView = webView;
		}

		/** Raises the sub of that name with the text, on the main thread. */
		@JavascriptInterface
		public void CallSub(String sub, String text) {
			ba.raiseEventFromDifferentThread(webView, null, 0, sub.toLowerCase(BA.cul), false, new Object[] {text});
		}
	}

	public void addJSInterface(BA ba, WebView webView, String name) {
		webView.addJavascriptInterface(new Interface(ba, webView), name);
	}

	public void execJS(WebView webView, String script) {
		webView.loadUrl("javascript:" + script);
	}
}
