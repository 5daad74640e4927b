package com.telveno.thtomm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import uk.co.martinpearman.b4a.jsinterface.JSInterface;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts main as the launcher does, in a fresh process, and plays the user's part. */
public abstract class AppRun {
	/**
	 * Set by start(); subclasses pause and resume main through it.
	 */
	protected ActivityController<main> controller;

	@Before
	public void newProcess() throws Exception {
		// Frames come at once, so drawing does not move the clock past a timer's tick.
		ShadowChoreographer.setFrameDelay(Duration.ZERO);
		// These statics outlive one test, so they go back to what a new process starts with.
		// Otherwise a later test would start main as if the process had run before.
		main.isFirst = true;
		main.mostCurrent = null;
		main.previousOne = null;
		// Private, so it is set through reflection.
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
		// Common's last progress dialog belongs to an earlier test's activity. Clearing it keeps
		// ProgressDialogHide from dismissing that one.
		Field progress = Common.class.getDeclaredField("progressDialog");
		progress.setAccessible(true);
		progress.set(null, null);
	}

	protected main start() {
		// The launcher's intent, so main starts the way a tap on its icon starts it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.telveno.thtomm");
		controller = Robolectric.buildActivity(main.class, launch).setup();
		// Runs the work main posts while it starts, before the test looks at the screen.
		idle(20);
		return main.mostCurrent;
	}

	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs what is due now, then presses the button of the dialog that the next timer tick opens. */
	protected static void pressOnNextDialog(final int which) {
		// The press is posted before the clock moves. The dialog blocks inside Msgbox.showAndWait,
		// which runs the queue itself, so the press runs from inside that wait and ends it.
		shadowOf(Looper.getMainLooper()).idle();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
			}
		}, 10);
		idle(10);
	}

	/**
	 * Plays the translate page: the load finishes through the WebView's client, and the script that
	 * the app injects then hands this html to the sub it names, through the registered "B4A" object.
	 */
	protected static void finishPage(WebView view, String html) {
		ShadowWebView page = shadowOf(view);
		page.getWebViewClient().onPageFinished(view, page.getLastLoadedUrl());
		// Group 1 is the sub name. The whole url must match, or the script has changed form.
		Matcher script = Pattern.compile("^javascript:B4A\\.CallSub\\('(\\w+)', document\\.documentElement\\.outerHTML\\)$").matcher(page.getLastLoadedUrl());
		assertTrue(page.getLastLoadedUrl(), script.matches());
		((JSInterface.Interface) page.getJavascriptInterface("B4A")).CallSub(script.group(1), html);
	}

	/** The title and message of the dialog shown last. */
	protected static String lastDialog() {
		ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
		// A dialog with an empty title gives ": message".
		return dialog.getTitle() + ": " + dialog.getMessage();
	}

	protected static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
