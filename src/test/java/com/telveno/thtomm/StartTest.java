/*
 * Checks main's first screen in native graphics mode: the action bar and title, both tab titles,
 * hints and button texts, cards that hold the input boxes, default radio state, a bottom-anchored
 * banner, and four hidden WebViews that each have the "B4A" interface. It then draws the whole
 * window into a bitmap and saves it as a PNG.
 */
package com.telveno.thtomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppRun {

	/** Native drawing keeps asking for frames: they take their usual time here, or idling never ends. */
	@Before
	public void framesTakeTheirTime() {
		// JUnit runs AppRun.newProcess first, because superclass @Before methods run before
		// subclass ones, so this undoes the zero frame delay set there.
		ShadowChoreographer.reset();
	}

	/** The README's start command: launches main, checks the first screen and saves it as target/main.png. */
	@Test
	public void startsWithBothTabsTheCardsTheBannerAndHiddenPages() throws Exception {
		main m = start();
		assertTrue(m.getActionBar().isShowing());
		assertEquals("Thai Myanmar Translator", m.getTitle().toString());
		assertEquals("THAI TO MYANMAR", text(m._tb._gettab().getObject().getChildAt(0)));
		assertEquals("MYANMAR TO THAI", text(m._tb._gettab().getObject().getChildAt(1)));
		assertEquals("  Enter Thailand text", m._edtin.getObject().getHint().toString());
		assertEquals(m._card._p.getObject(), m._edtin.getObject().getParent());
		assertEquals(Color.WHITE, ((GradientDrawable) m._card._p.getObject().getBackground()).getColors()[0]);
		assertEquals("မြန်မာ", m._btntranslate.getText());
		assertEquals("ျမန္မာ", m._btntranslate1.getText());
		assertEquals("Clear text box", m._btnclear.getText());
		// The translate button lies below the first card's bottom edge, not over it.
		assertTrue(m._btntranslate.getObject().getTop() > m._card._p.getObject().getBottom());
		assertTrue(m._rad1.getObject().isChecked());
		assertEquals(false, m._rad2.getObject().isChecked());
		assertEquals("ThaiLish", m._btntranslatethai.getText());
		assertEquals(m._card2._p.getObject(), m._edtin2.getObject().getParent());
		View banner = m._banner.getObject();
		// The banner's bottom equals the layout height, so it sits at the bottom of the screen.
		assertEquals(m.layout.getHeight(), banner.getBottom());
		// All four pages stay hidden, but each already has its interface registered before
		// anything loads.
		for (WebView page : new WebView[] {m._w.getObject(), m._w2.getObject(), m._convertview.getObject(), m._convertview2.getObject()}) {
			assertEquals(View.GONE, page.getVisibility());
			assertNotNull(shadowOf(page).getJavascriptInterface("B4A"));
		}
		View screen = m.getWindow().getDecorView();
		// The bitmap has the decor view's size, so the shot covers the action bar as well as the
		// content.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The path is relative to the working directory; try-with-resources closes the file even
		// if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			// Quality 100 is ignored for PNG, which is lossless.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
