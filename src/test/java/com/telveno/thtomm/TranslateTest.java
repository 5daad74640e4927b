/*
 * Runs both translation directions end to end with the page faked by AppRun.finishPage. Each test
 * checks the loaded URL, the progress dialog, the result dialog for each button, and the clipboard
 * and toast. Also covers a page with no result block, several result blocks, and empty input.
 */
package com.telveno.thtomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest extends AppRun {

	/**
	 * Returns null when no clip was ever set, so a test can tell that nothing was copied apart
	 * from an empty copy.
	 */
	private static String clipboard() {
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		return clipboard.hasPrimaryClip() ? String.valueOf(clipboard.getText()) : null;
	}

	@Test
	public void thaiToMyanmarUnicodeShowsTheTranslationAndCopiesIt() throws Exception {
		main m = start();
		String thai = "สวัสดี\nขอบคุณ";
		m._edtin.setText(thai);
		m._btntranslate.getObject().performClick();
		WebView page = m._w.getObject();
		// The URL is a fixed language-pair prefix plus the URL-encoded box text; the newline in
		// the input is sent as %0A.
		assertEquals("https://translate.google.com/#th/my/" + URLEncoder.encode(thai, "UTF-8"), shadowOf(page).getLastLoadedUrl());
		assertTrue(page.getSettings().getUserAgentString().contains("HUAWEI CUN-U29"));
		Dialog progress = ShadowDialog.getLatestDialog();
		// The progress dialog has an empty title, hence the leading ": " that lastDialog adds.
		assertEquals(": translating ... ", lastDialog());
		// The &nbsp; in the result comes back as a plain space in both the dialog (351) and the
		// clipboard (352).
		finishPage(page, "<html><body><div class=\"gt-tgt-txt\" dir=\"ltr\">မင်္ဂလာပါ&nbsp;ကျေးဇူးတင်ပါတယ်</div></body></html>");
		// The progress dialog is gone once the page has finished, before the result dialog opens.
		assertFalse(progress.isShowing());
		// The positive button copies the text and shows the toast.
		pressOnNextDialog(DialogResponse.POSITIVE);
		assertEquals("Myanmar Unicode: မင်္ဂလာပါ ကျေးဇူးတင်ပါတယ်", lastDialog());
		assertEquals("မင်္ဂလာပါ ကျေးဇူးတင်ပါတယ်", clipboard());
		assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void myanmarToThaiShowsTheTranslationAndOkCopiesNothing() throws Exception {
		main m = start();
		m._edtin2.setText("မင်္ဂလာပါ");
		m._btntranslatethai.getObject().performClick();
		WebView page = m._w2.getObject();
		assertEquals("https://translate.google.com/#my/th/" + URLEncoder.encode("မင်္ဂလာပါ", "UTF-8"), shadowOf(page).getLastLoadedUrl());
		finishPage(page, "<div class=\"gt-tgt-txt\">สวัสดี</div>");
		// The negative button closes the dialog, and the clipboard stays empty.
		pressOnNextDialog(DialogResponse.NEGATIVE);
		assertEquals("Thailish : สวัสดี", lastDialog());
		assertNull(clipboard());
	}

	@Test
	public void theResultIsTheTextOfTheLastResultBlock() throws Exception {
		main m = start();
		m._edtin2.setText("ကျေးဇူးတင်ပါတယ်");
		m._btntranslatethai.getObject().performClick();
		// Two blocks carry the gt-tgt-txt class; only the second one's inner text is shown, with
		// its markup left as it is.
		finishPage(m._w2.getObject(), "<div class=\"gt-tgt-txt old\">เก่า</div><span class=\"gt-tgt-txt\"><b>ขอบคุณ</b></div>");
		pressOnNextDialog(DialogResponse.POSITIVE);
		assertEquals("Thailish : <b>ขอบคุณ</b>", lastDialog());
	}

	@Test
	public void aPageWithoutAResultSaysTranslateFail() throws Exception {
		main m = start();
		m._edtin.setText("สวัสดี");
		m._btntranslate.getObject().performClick();
		finishPage(m._w.getObject(), "<html><body>Service unavailable</body></html>");
		pressOnNextDialog(DialogResponse.POSITIVE);
		// Without a result block, the dialog has an empty title and the fail message; the second
		// direction (389 to 391) behaves the same way.
		assertEquals(": translate Fail", lastDialog());
		m._edtin2.setText("မင်္ဂလာပါ");
		m._btntranslatethai.getObject().performClick();
		finishPage(m._w2.getObject(), "<html></html>");
		pressOnNextDialog(DialogResponse.POSITIVE);
		assertEquals(": translate Fail", lastDialog());
	}

	@Test
	public void anEmptyBoxLoadsNothing() throws Exception {
		main m = start();
		// With empty boxes, none of the three buttons loads a URL or opens any dialog, not even
		// the progress one.
		m._btntranslate.getObject().performClick();
		m._btntranslate1.getObject().performClick();
		m._btntranslatethai.getObject().performClick();
		assertNull(shadowOf(m._w.getObject()).getLastLoadedUrl());
		assertNull(shadowOf(m._w2.getObject()).getLastLoadedUrl());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
