/*
 * Drives main's screen through Robolectric: tab switching by tap and swipe, how a tab host passes
 * page changes on to a module, the clear buttons, the radio pair, the back key, a pause during a
 * waiting dialog, and the card background. Each test begins with AppRun.start, so main is freshly
 * created and idled before any view is touched. The test Module class stands in for a module that
 * has the PageChanged sub.
 */
package com.telveno.thtomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest extends AppRun {

	@Test
	public void tappingATabTitleOrSwipingShowsThatPage() throws Exception {
		main m = start();
		ViewPager pager = m._tb._getpage().getObject();
		// The pager sits directly under the tab strip, with no gap or overlap.
		assertEquals(m._tb._gettab().getObject().getBottom(), pager.getTop());
		m._tb._gettab().getObject().getChildAt(1).performClick();
		// A second of idle time lets the page scroll finish before the current item is read.
		idle(1000);
		assertEquals(1, pager.getCurrentItem());
		assertTrue(m._edtin2.getObject().isShown());
		pager.beginFakeDrag();
		// Dragging right by 70% of the width goes back one page, from 1 to 0.
		pager.fakeDragBy(pager.getWidth() * 0.7f);
		pager.endFakeDrag();
		idle(1000);
		assertEquals(0, pager.getCurrentItem());
		m._tb._gettab().getObject().getChildAt(1).performClick();
		// Two taps with no idle time between them leave the last one's page, 0, current.
		m._tb._gettab().getObject().getChildAt(0).performClick();
		idle(1000);
		assertEquals(0, pager.getCurrentItem());
	}

	/** A module's PageChanged sub, as slidetabhost finds it. */
	public static class Module {
		/**
		 * Stays -1 until the sub runs, so a value of 3 proves the call arrived.
		 */
		int changedTo = -1;

		public void _tabs_pagechanged(int position) {
			changedTo = position;
		}
	}

	@Test
	public void pageChangesReachTheModuleOnlyWhereItHasTheSub() throws Exception {
		main m = start();
		Module module = new Module();
		slidetabhost host = new slidetabhost();
		PanelWrapper page = new PanelWrapper();
		page.Initialize(m.activityBA, "");
		// The host gets the event name "Tabs" and one page, wrapped through ConvertToWrapper,
		// titled "one".
		host._initialize(m.activityBA, m._panel1, "Tabs", module, new ConcreteViewWrapper[] {ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), page.getObject())}, new String[] {"one"});
		// Position 3 is past the single page, yet the module still receives it as given.
		host._pages_pagechanged(3);
		assertEquals(3, module.changedTo);
		// There is no assertion here: this passes as long as main's own host handles the call
		// without throwing.
		m._tb._pages_pagechanged(1);
	}

	@Test
	public void eachClearButtonEmptiesOnlyItsOwnBox() throws Exception {
		main m = start();
		m._edtin.setText("สวัสดี");
		m._edtin2.setText("မင်္ဂလာပါ");
		// Each button clears only its own box; the other box keeps its text, which shows the
		// handlers are not shared.
		m._btnclear.getObject().performClick();
		assertEquals("", m._edtin.getText());
		assertEquals("မင်္ဂလာပါ", m._edtin2.getText());
		m._edtin.setText("ขอบคุณ");
		m._btnclear2.getObject().performClick();
		assertEquals("", m._edtin2.getText());
		assertEquals("ขอบคุณ", m._edtin.getText());
	}

	@Test
	public void theRadioButtonsAreOneGroupAndSetTheHintAndMode() throws Exception {
		main m = start();
		// Clicking rad2 unchecks rad1, which shows the two buttons form one group, and switches
		// the hint and _uni2 to the second mode.
		m._rad2.getObject().performClick();
		assertFalse(m._rad1.getObject().isChecked());
		assertEquals("  Enter ျမန္မာစာ", m._edtin2.getObject().getHint().toString());
		assertFalse(main._uni2);
		// A second click on the checked button keeps it checked, since a radio button does not
		// toggle off.
		m._rad2.getObject().performClick();
		assertTrue(m._rad2.getObject().isChecked());
		m._rad1.getObject().performClick();
		assertFalse(m._rad2.getObject().isChecked());
		assertEquals("  Enter မြန်မာစာ", m._edtin2.getObject().getHint().toString());
		assertTrue(main._uni2);
	}

	@Test
	public void theBackKeyFinishesAndOtherKeysFallThrough() throws Exception {
		main m = start();
		// false lets the key fall through to the system; the idle time lets any posted finish run
		// before the check.
		assertFalse(m.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		idle(10);
		assertFalse(m.isFinishing());
		// true means main handled the back key itself, and the activity is then finishing.
		assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle(10);
		assertTrue(m.isFinishing());
	}

	@Test
	public void aPauseClosesTheDialogThatWaitsAndResumeComesBack() throws Exception {
		main m = start();
		m._edtin.setText("สวัสดี");
		m._btntranslate.getObject().performClick();
		// A page without a result makes the app wait in a message dialog.
		finishPage(m._w.getObject(), "<html>no result</html>");
		idle(0);
		// The pause is posted rather than called: the waiting dialog keeps the main looper
		// turning, so the pause runs from inside that wait and closes the dialog.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				controller.pause();
			}
		}, 10);
		idle(10);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A paused main is no longer mostCurrent; resume sets it back to the same instance.
		assertEquals(null, main.mostCurrent);
		controller.resume();
		idle(10);
		assertEquals(m, main.mostCurrent);
	}

	@Test
	public void aCardKeepsItsRadiusWhenItsColourChanges() throws Exception {
		main m = start();
		GradientDrawable back = (GradientDrawable) m._card._p.getObject().getBackground();
		// The radius is 3 dip and the elevation 5 dip; a delta of 0 requires exact float equality.
		assertEquals(Common.DipToCurrent(3), back.getCornerRadius(), 0);
		assertEquals(Common.DipToCurrent(5), m._card._p.getObject().getElevation(), 0);
		m._card._setcolor(Color.rgb(0, 150, 136));
		// The background is fetched again because setcolor may install a new drawable; the colour
		// changes but the radius stays at 3 dip.
		back = (GradientDrawable) m._card._p.getObject().getBackground();
		assertEquals(Color.rgb(0, 150, 136), back.getColors()[0]);
		assertEquals(Common.DipToCurrent(3), back.getCornerRadius(), 0);
	}
}
