/*
 * Tests the Zawgyi paths, where the app converts text through asset pages loaded into hidden
 * WebViews. runAssetPage does the WebView's job: it runs each script of the last loaded page in
 * Rhino, with "B4A" bound to the registered interface, so the converter's callback reaches the
 * app. For Thai to Zawgyi, the conversion runs after translation; for Zawgyi to Thai, it runs
 * first and the translation page loads afterward.
 */
package com.telveno.thtomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ZawgyiTest extends AppRun {
	private static final String UNICODE = "မြန်မာ", ZAWGYI = "ျမန္မာ";

	/** Does the WebView's part for an asset page: runs each of its scripts, with "B4A" bound to the registered interface. */
	private static void runAssetPage(WebView view) throws Exception {
		// The page must have been loaded with the asset folder as its base URL, so that src paths
		// resolve in the assets directory.
		ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
		assertEquals("file:///android_asset/", page.baseUrl);
		org.mozilla.javascript.Context js = org.mozilla.javascript.Context.enter();
		try {
			js.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
			Scriptable scope = js.initStandardObjects();
			ScriptableObject.putProperty(scope, "B4A", org.mozilla.javascript.Context.javaToJS(shadowOf(view).getJavascriptInterface("B4A"), scope));
			// DOTALL lets a script body span lines; the lazy .*? stops each match at its own
			// closing tag, so each script runs on its own.
			Matcher script = Pattern.compile("<script(?: src=\"([^\"]+)\")?>(.*?)</script>", Pattern.DOTALL).matcher(page.data);
			while (script.find()) {
				String source = script.group(1) == null ? script.group(2) : File.ReadString(File.getDirAssets(), script.group(1));
				// Inline scripts get the source name "null" from String.valueOf; script errors
				// then report that name.
				js.evaluateString(scope, source, String.valueOf(script.group(1)), 1, null);
			}
		} finally {
			// exit runs in finally, so the Rhino context is released even when a script throws.
			org.mozilla.javascript.Context.exit();
		}
	}

	@Test
	public void thaiToMyanmarZawgyiConvertsTheTranslationAndCopiesIt() throws Exception {
		main m = start();
		m._edtin.setText("พม่า");
		// The second Myanmar button gives Zawgyi output, but the translate URL is the same as the
		// Unicode one.
		m._btntranslate1.getObject().performClick();
		assertEquals("https://translate.google.com/#th/my/" + URLEncoder.encode("พม่า", "UTF-8"), shadowOf(m._w.getObject()).getLastLoadedUrl());
		finishPage(m._w.getObject(), "<div class=\"gt-tgt-txt\">" + UNICODE + "\n" + UNICODE + "</div>");
		// Idle time lets the app load the converter page before it is run.
		idle(10);
		runAssetPage(m._convertview.getObject());
		pressOnNextDialog(DialogResponse.POSITIVE);
		// The newline survives both translation and conversion.
		assertEquals("Myanmar Zawgyi: " + ZAWGYI + "\n" + ZAWGYI, lastDialog());
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(ZAWGYI + "\n" + ZAWGYI, clipboard.getText().toString());
	}

	@Test
	public void myanmarZawgyiToThaiTranslatesTheConvertedText() throws Exception {
		main m = start();
		// rad2 marks the input as Zawgyi, so the text is converted before translation and the URL
		// carries the Unicode form.
		m._rad2.getObject().performClick();
		m._edtin2.setText(ZAWGYI);
		m._btntranslatethai.getObject().performClick();
		runAssetPage(m._convertview2.getObject());
		// Idle time lets the converted text's translate page load in w2.
		idle(10);
		assertEquals("https://translate.google.com/#my/th/" + URLEncoder.encode(UNICODE, "UTF-8"), shadowOf(m._w2.getObject()).getLastLoadedUrl());
		finishPage(m._w2.getObject(), "<div class=\"gt-tgt-txt\">พม่า</div>");
		pressOnNextDialog(DialogResponse.POSITIVE);
		assertEquals("Thailish : พม่า", lastDialog());
	}

	@Test
	public void lineBreaksQuotesAndBackslashesSurviveTheConverterPage() throws Exception {
		main m = start();
		m._rad2.getObject().performClick();
		// Quotes, CRLF, a backslash and a tag test how the text is escaped on its way into and out
		// of the converter page's script.
		String text = "say \"hi\"\r\n'it\\s' <b>\n" + ZAWGYI;
		m._edtin2.setText(text);
		m._btntranslatethai.getObject().performClick();
		runAssetPage(m._convertview2.getObject());
		idle(10);
		String url = shadowOf(m._w2.getObject()).getLastLoadedUrl();
		assertTrue(url, url.startsWith("https://translate.google.com/#my/th/"));
		assertEquals("say \"hi\"\r\n'it\\s' <b>\n" + UNICODE, URLDecoder.decode(url.substring(36), "UTF-8"));
	}
}
