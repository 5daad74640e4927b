/*
 * Runs the app's main screen, a two-tab translator between Thai and Myanmar text. The first half
 * is the B4A activity shell: it creates the process-wide BA once, waits for the first real layout,
 * builds the activity BA, runs the globals subs in order and forwards lifecycle, menu, key and
 * permission callbacks as named events. The second half holds the event subs: _activity_create
 * builds both tabs, and each translate button loads a translate.google.com URL into a hidden
 * WebView. That view's page-finished handler sends the page HTML back through a JS interface. Each
 * result is handed to a one-shot 10 ms timer whose tick either shows the text with a copy option
 * or first passes it through a local converter page read from assets.
 */
package com.telveno.thtomm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event subs below reach every
	 * view through it, so they only work while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout from finishing twice; onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It picks whether
	 * onCreate builds processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its body once per process, however many activity
     * instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so the next instance created in a
     * later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means "not looked up yet"; the first key press caches whether the activity_keypress sub
     * exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	/**
	 * Passed to the tab host in _activity_create as the module class that owns the event subs.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA, loads the hook subs and records
        // the display density; later instances reuse the static processBA.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telveno.thtomm", "com.telveno.thtomm.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // The old activity BA is dropped until afterFirstLayout installs the one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout poll below runs its work for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, because views are placed using
	 * percentages of the screen that are only known after layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means layout has not happened yet; the poll reposts itself and tries again
			// in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the layout parameters at the measured size so later percentage calculations
			// use these fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the root layout has a size. It ignores a stale instance that is no longer
	 * mostCurrent, because its views would never be shown.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telveno.thtomm", "com.telveno.thtomm.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runs raise the SHELL and CREATE events and reinitialize the activity wrapper
        // before the normal create path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telveno.thtomm.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals create the timers and StringUtils, and _globals creates
        // the view wrappers; both must exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The first-time flag is read before isFirst is cleared, so activity_create sees true only
        // once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create event runs user code in between, and onPause may have
		// cleared mostCurrent.
		if (this != mostCurrent)
			return;
        // The first resume event is raised here rather than in onResume, because onResume ran
        // before activityBA existed.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection to rebuild
        // the menu with items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items added from event code; onCreateOptionsMenu turns them into platform menu
	 * items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for it exists, so taps
            // reach onOptionsItemSelected.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection because it only exists from API 11; items
            // flagged addToBar are shown in the action bar when there is room.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the framework locale, so a click raises
			// "<name>_click" in the same form the sub lookup uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id raises activity_actionbarhomeclick; any other item goes to the platform
    // default.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The menu is always reported as shown; hooks may change it before display.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus event is raised only if its sub exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }

	/**
	 * Holds the lowercased event name of one menu item; a click raises "<name>_click" with the
	 * item title as sender and always reports it consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener  {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
            
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * True exactly when mostCurrent is set, that is between onCreate or onResume and the next
     * onPause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The sub lookup runs once per instance; later key presses use the cached answer.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key event is queued on the handler and reported consumed at
			// once, so the keypress sub runs after the current key event has finished.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// the back key is handled after the current event completes
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the keypress sub immediately; if it does not consume the key, the
				// platform default handles it.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress sub for one key code, either queued through run() with kc set
	 * first, or synchronously through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true means the key is consumed. A false result for the back key
			// finishes the activity; for example _activity_keypress here returns false, so Back
			// closes the screen.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same pattern as onKeyDown: the activity_keyup sub is looked up once and its result
		// decides whether the key is consumed.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If the first layout never completed there is no activity wrapper and no pause event to
        // raise.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event gets isFinishing as its UserClosed flag: true when the activity is
        // closing, false for a rotation or when another screen covers it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static subs have no current instance until onResume sets it again.
        mostCurrent = null;
        // Only an instance that will come back is remembered, so a new instance can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume, which afterFirstLayout handles itself; later
        // resumes queue a ResumeMessage.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after the current message finishes, through a weak link so a queued
     * message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity was paused again, or replaced, before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The request code and result code go to the framework first, then to hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Creates this instance's view wrappers through the "globals" event, which reaches _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        // Only the first permission is reported. An empty array reports "" and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        // Raised through the cross-thread path with the permission name and a granted flag, for
        // example {"android.permission.CAMERA", true}.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }

    /**
     * The httputils2 service globals are set up before this module's own globals; a checked
     * exception is rethrown unchecked so creation stops.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
		        _process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        }
    }
    
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitial = null;
/**
 * Hidden WebView that loads the Thai-to-Myanmar translate page.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _w = null;
/**
 * Hidden WebView that loads the Myanmar-to-Thai translate page.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _w2 = null;
public uk.co.martinpearman.b4a.jsinterface.JSInterface _js = null;
public EditTextWrapper _edtin = null;
public ButtonWrapper _btntranslate = null;
public ButtonWrapper _btntranslate1 = null;
public ButtonWrapper _btntranslatethai = null;
public hpcardview _card = null;
public hpcardview _card2 = null;
public EditTextWrapper _edtin2 = null;
/**
 * Hidden WebView that runs the assets page named convertor.txt; it is recreated for each
 * conversion.
 */
public WebViewWrapper _convertview = null;
/**
 * Hidden WebView that runs the assets page named convertor2; it is recreated for each conversion.
 */
public WebViewWrapper _convertview2 = null;
public ButtonWrapper _btnclear = null;
public ButtonWrapper _btnclear2 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public slidetabhost _tb = null;
public ScrollViewWrapper _scv = null;
public ScrollViewWrapper _scv2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rad1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rad2 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One-shot timers: each is enabled by a callback and disabled first thing in its own tick, so
 * every enable yields a single tick about 10 ms later.
 */
public static Timer _wait = null;
public static Timer _wait2 = null;
public static Timer _waitereng = null;
public static Timer _waitereng2 = null;
public static String _convertedzawgyi = "";
/**
 * Raw HTML of the first translate page, filled by _tranlsated and parsed in _wait_tick.
 */
public static String _htmlsource = "";
/**
 * Holds the URL-decoded form of "%22", a double-quote character, used to wrap text as JavaScript
 * string literals and to find the placeholder in the converter pages.
 */
public static String _hesh = "";
public static StringUtils _su = null;
/**
 * True when the first tab shows the translation directly (_btn_click); false when it sends it
 * through the converter page first (_btn1_click).
 */
public static boolean _uni = false;
/**
 * Set by the radio buttons: true translates the second tab's text at once; false first runs it
 * through the convertor2 page.
 */
public static boolean _uni2 = false;
public static Timer _interstitial_timer = null;
public static String _htmlsource2 = "";
public static String _convertedunicode = "";
/**
 * Always returns false, so with the key handling above the Back key finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
/**
 * Builds both tabs, the hidden WebViews, the timers and the banner. It must run after _globals,
 * because every wrapper used here is created there.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Reflection _jobreflection = null;
Reflection _jobreflection2 = null;
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel2.Initialize(mostCurrent.activityBA,"");
// Tab host over the whole activity, with panel1 and panel2 as its two pages; the tab events use
// the "TB" prefix on this module.
mostCurrent._tb._initialize(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),"TB",main.getObject(),new ConcreteViewWrapper[]{(ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject())),(ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel2.getObject()))},new String[]{"Thai to Myanmar","Myanmar to Thai"});
// The tab host starts 8% down the screen and fills the remaining 92% of the height.
mostCurrent._tb._addtoview((int) (0),Common.PerYToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (92),mostCurrent.activityBA));
// The inner panel starts 1000dip tall and is cut down to fit the last button further on.
mostCurrent._scv.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (91),mostCurrent.activityBA));
mostCurrent._scv2.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._scv2.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (91),mostCurrent.activityBA));
_uni = false;
mostCurrent._edtin.Initialize(mostCurrent.activityBA,"edtin");
mostCurrent._edtin.setHint("  Enter Thailand text");
mostCurrent._edtin.setGravity(Gravity.TOP);
mostCurrent._edtin.setTextSize((float) (15));
// Card covering 90% of the width and 50% of the height, inset 5% from the left and 2% from the top
// of the scroll panel.
mostCurrent._card._initialize(mostCurrent.activityBA,mostCurrent._scv.getPanel(),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA),false);
mostCurrent._card._setelevation(Common.DipToCurrent((int) (5)));
mostCurrent._card._setradius(Common.DipToCurrent((int) (3)));
mostCurrent._card._setpadding(Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)));
// The text box sits 5dip inside the card and is 10dip narrower and 5dip shorter than it, matching
// the 5dip padding.
mostCurrent._card._addview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._edtin.getObject())),Common.DipToCurrent((int) (5)),(int) (0),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))));
// The "btn" prefix routes taps to _btn_click; the buttons below use "btn1", "btnclear" and "btn3"
// the same way.
mostCurrent._btntranslate.Initialize(mostCurrent.activityBA,"btn");
mostCurrent._btntranslate.setTextSize((float) (15));
mostCurrent._btntranslate.setText("\u1019\u103c\u1014\u103a\u1019\u102c");
// Buttons span the card's width plus 5dip on each side. On a 1000-pixel-wide screen that is left
// 50 minus 5dip and width 900 plus 10dip, placed just below the card at 52% of the height.
mostCurrent._scv.getPanel().AddView((android.view.View)(mostCurrent._btntranslate.getObject()),(int) (Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (Common.PerYToCurrent((float) (52),mostCurrent.activityBA)+Common.DipToCurrent((int) (5))),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)+Common.DipToCurrent((int) (10))),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._btntranslate1.Initialize(mostCurrent.activityBA,"btn1");
mostCurrent._btntranslate1.setTextSize((float) (15));
mostCurrent._btntranslate1.setText("\u103b\u1019\u1014\u1039\u1019\u102c");
mostCurrent._scv.getPanel().AddView((android.view.View)(mostCurrent._btntranslate1.getObject()),(int) (Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (Common.PerYToCurrent((float) (60),mostCurrent.activityBA)+Common.DipToCurrent((int) (5))),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)+Common.DipToCurrent((int) (10))),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// Full-screen views added to the activity and then hidden; they only load pages and run script.
mostCurrent._w.Initialize(mostCurrent.activityBA,"W");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._w.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._w2.Initialize(mostCurrent.activityBA,"w2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._w2.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._w.setVisible(false);
// Registers the JS interface under the name "B4A", so page script can call B4A.CallSub to reach
// this module's subs.
mostCurrent._js.addJSInterface(processBA,(android.webkit.WebView)(mostCurrent._w.getObject()),"B4A");
mostCurrent._w2.setVisible(false);
mostCurrent._js.addJSInterface(processBA,(android.webkit.WebView)(mostCurrent._w2.getObject()),"B4A");
// Timers belong to processBA, so their ticks still fire on the process context; they stay disabled
// until a result arrives.
_wait.Initialize(processBA,"wait",(long) (10));
_htmlsource = "";
_convertedzawgyi = "";
_wait2.Initialize(processBA,"wait2",(long) (10));
_htmlsource2 = "";
_convertedunicode = "";
_waitereng.Initialize(processBA,"waitereng",(long) (10));
_jobreflection = new Reflection();
_jobreflection.Target = (Object)(mostCurrent._w.getObject());
_jobreflection.Target = _jobreflection.RunMethod("getSettings");
// Both translate WebViews send the same fixed user-agent string, set through reflection on their
// WebSettings.
_jobreflection.RunMethod2("setUserAgentString","Mozilla/5.0 (Linux; Android 5.1; HUAWEI CUN-U29 Build/HUAWEICUN-U29; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/48.0.2564.106 Mobile Safari/537.36","java.lang.String");
_jobreflection2 = new Reflection();
_jobreflection2.Target = (Object)(mostCurrent._w2.getObject());
_jobreflection2.Target = _jobreflection2.RunMethod("getSettings");
_jobreflection2.RunMethod2("setUserAgentString","Mozilla/5.0 (Linux; Android 5.1; HUAWEI CUN-U29 Build/HUAWEICUN-U29; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/48.0.2564.106 Mobile Safari/537.36","java.lang.String");
mostCurrent._convertview.Initialize(mostCurrent.activityBA,"convertView");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._convertview.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._convertview.setVisible(false);
mostCurrent._js.addJSInterface(processBA,(android.webkit.WebView)(mostCurrent._convertview.getObject()),"B4A");
mostCurrent._convertview2.Initialize(mostCurrent.activityBA,"convertView2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._convertview2.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._js.addJSInterface(processBA,(android.webkit.WebView)(mostCurrent._convertview2.getObject()),"B4A");
mostCurrent._convertview2.setVisible(false);
mostCurrent._btnclear.Initialize(mostCurrent.activityBA,"btnclear");
mostCurrent._scv.getPanel().AddView((android.view.View)(mostCurrent._btnclear.getObject()),(int) (Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (Common.PerYToCurrent((float) (68),mostCurrent.activityBA)+Common.DipToCurrent((int) (5))),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)+Common.DipToCurrent((int) (10))),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._btnclear.setTextSize((float) (14));
mostCurrent._btnclear.setText("Clear text box");
// Shrinks the scroll panel to end 5dip below the clear button, so scrolling stops at the last
// control.
mostCurrent._scv.getPanel().setHeight((int) (mostCurrent._btnclear.getTop()+mostCurrent._btnclear.getHeight()+Common.DipToCurrent((int) (5))));
mostCurrent._rad1.Initialize(mostCurrent.activityBA,"rad1");
mostCurrent._rad2.Initialize(mostCurrent.activityBA,"rad2");
mostCurrent._rad1.setTextSize((float) (14));
mostCurrent._rad1.setText("\u1019\u103c\u1014\u103a\u1019\u102c");
mostCurrent._rad2.setText("\u103b\u1019\u1014\u1039\u1019\u102c");
mostCurrent._scv2.getPanel().AddView((android.view.View)(mostCurrent._rad1.getObject()),(int) (Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (45),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// rad1 starts checked, which matches _uni2 being set true two lines below.
mostCurrent._rad1.setChecked(true);
mostCurrent._scv2.getPanel().AddView((android.view.View)(mostCurrent._rad2.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (45),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_uni2 = true;
mostCurrent._edtin2.Initialize(mostCurrent.activityBA,"edtin2");
// The timer's event name is "witereng2", so its ticks go to _witereng2_tick.
_waitereng2.Initialize(processBA,"witereng2",(long) (10));
mostCurrent._edtin2.setHint("  Enter \u1019\u103c\u1014\u103a\u1019\u102c\u1005\u102c");
mostCurrent._edtin2.setGravity(Gravity.TOP);
mostCurrent._edtin2.setTextSize((float) (15));
mostCurrent._card2._initialize(mostCurrent.activityBA,mostCurrent._scv2.getPanel(),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA),false);
mostCurrent._card2._setelevation(Common.DipToCurrent((int) (5)));
mostCurrent._card2._setradius(Common.DipToCurrent((int) (3)));
mostCurrent._card2._setpadding(Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)));
mostCurrent._card2._addview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._edtin2.getObject())),Common.DipToCurrent((int) (5)),(int) (0),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))));
mostCurrent._btntranslatethai.Initialize(mostCurrent.activityBA,"btn3");
mostCurrent._btntranslatethai.setTextSize((float) (15));
mostCurrent._btntranslatethai.setText("ThaiLish");
mostCurrent._scv2.getPanel().AddView((android.view.View)(mostCurrent._btntranslatethai.getObject()),(int) (Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (Common.PerYToCurrent((float) (60),mostCurrent.activityBA)+Common.DipToCurrent((int) (5))),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)+Common.DipToCurrent((int) (10))),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._btnclear2.Initialize(mostCurrent.activityBA,"btnclear2");
mostCurrent._btnclear2.setTextSize((float) (15));
mostCurrent._btnclear2.setText("Clear text box");
mostCurrent._scv2.getPanel().AddView((android.view.View)(mostCurrent._btnclear2.getObject()),(int) (Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (Common.PerYToCurrent((float) (68),mostCurrent.activityBA)+Common.DipToCurrent((int) (5))),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)+Common.DipToCurrent((int) (10))),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._scv2.getPanel().setHeight((int) (mostCurrent._btnclear2.getTop()+mostCurrent._btnclear2.getHeight()+Common.DipToCurrent((int) (5))));
// Smart-size banner whose height depends on the device; it is placed at the bottom using the size
// rule noted below.
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"Banner","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",AdViewWrapper.SIZE_SMART_BANNER);
// banner height: 32dip landscape / 50dip portrait on phones, 90dip on tablets
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6?(Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)?Common.DipToCurrent((int) (32)):Common.DipToCurrent((int) (50))):Common.DipToCurrent((int) (90)))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) ((Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6?(Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)?Common.DipToCurrent((int) (32)):Common.DipToCurrent((int) (50))):Common.DipToCurrent((int) (90)))));
// The banner is logged after loading starts.
mostCurrent._banner.LoadAd();
Common.Log(BA.ObjectToString(mostCurrent._banner));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Translates the first tab's text and marks the result for direct display (_uni true). Empty input
 * does nothing, so no dialog or page load is started.
 */
public static String  _btn_click() throws Exception{
String _v1 = "";
String _v2 = "";
_htmlsource = "";
_uni = true;
if (mostCurrent._edtin.getText().length()>0) { 
_v1 = mostCurrent._edtin.getText();
// The text is URL-encoded as UTF-8 and placed after the "#th/my/" fragment of the translate URL; a
// space, for example, becomes "+".
_v2 = _su.EncodeUrl(_v1,"UTF8");
mostCurrent._w.LoadUrl("https://translate.google.com/#th/my/"+_v2);
Common.ProgressDialogShow(mostCurrent.activityBA,"translating ... ");
// Cancels any tick still pending from an earlier result before the new page reports its HTML.
_wait.setEnabled(false);
_htmlsource = "";
 };
return "";
}
public static String  _btn1_click() throws Exception{
String _v1 = "";
String _v2 = "";
_htmlsource = "";
// _uni false sends the translation through the convertor.txt page in _wait_tick instead of showing
// it straight away; the old converted text is cleared first.
_uni = false;
_convertedzawgyi = "";
if (mostCurrent._edtin.getText().length()>0) { 
_v1 = mostCurrent._edtin.getText();
_v2 = _su.EncodeUrl(_v1,"UTF8");
mostCurrent._w.LoadUrl("https://translate.google.com/#th/my/"+_v2);
Common.ProgressDialogShow(mostCurrent.activityBA,"translating ... ");
_wait.setEnabled(false);
_htmlsource = "";
 };
return "";
}
public static String  _btn3_click() throws Exception{
String _v1 = "";
String _v2 = "";
String _page = "";
String _replacement = "";
// With rad1 chosen the text goes straight to the Myanmar-to-Thai page. With rad2 it is first
// converted by the convertor2 asset page, and the result later reaches the translate page through
// _converteduni and _witereng2_tick.
if (_uni2) { 
_htmlsource2 = "";
_convertedunicode = "";
if (mostCurrent._edtin2.getText().length()>0) { 
_v1 = mostCurrent._edtin2.getText();
Common.Log(_v1);
_v2 = _su.EncodeUrl(_v1,"UTF8");
mostCurrent._w2.LoadUrl("https://translate.google.com/#my/th/"+_v2);
Common.ProgressDialogShow(mostCurrent.activityBA,"translating ... ");
_wait.setEnabled(false);
_htmlsource2 = "";
 };
 }else {
if (mostCurrent._edtin2.getText().length()>0) { 
_page = "";
// The page is read from the assets folder each time, so the placeholder is always present before
// it is replaced.
_page = File.ReadString(File.getDirAssets(),"convertor2");
// the text is placed into the converter page as a JS array of quoted lines
_replacement = _hesh+_escapejsstring(mostCurrent._edtin2.getText())+_hesh;
// The join uses the two characters backslash and n in JavaScript source; the page script turns
// them into newline characters.
_replacement = "[ "+_replacement+" , ].join('\\n')";
// Each real newline closes the current literal and opens the next. For example "a" newline "b"
// becomes [ "a" , "b" , ].join('\n'); the trailing comma adds no element in JavaScript.
if (_replacement.contains("\n")) { 
_replacement = _replacement.replace("\n",_hesh+" , "+_hesh);
 };
// Replaces every quoted ABCDEFG placeholder in the page with the array expression.
_page = _page.replace(_hesh+"ABCDEFG"+_hesh,_replacement);
// Each conversion gets a newly created WebView, and the JS interface is attached again because it
// belongs to the WebView object itself.
mostCurrent._convertview2.RemoveView();
mostCurrent._convertview2.Initialize(mostCurrent.activityBA,"convertView2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._convertview2.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._js.addJSInterface(processBA,(android.webkit.WebView)(mostCurrent._convertview2.getObject()),"B4A");
mostCurrent._convertview2.setVisible(false);
mostCurrent._convertview2.LoadHtml(_page);
Common.ProgressDialogShow(mostCurrent.activityBA,"translating ... ");
// Cancels pending ticks from an earlier conversion before the new page reports back.
_waitereng.setEnabled(false);
_waitereng2.setEnabled(false);
 };
 };
return "";
}
private static String _escapejsstring(String _text) {
StringBuilder _sb = new StringBuilder(_text.length() + 16);
for (int _i = 0; _i < _text.length(); _i++) {
char _c = _text.charAt(_i);
switch (_c) {
case '\\': _sb.append("\\\\"); break;
case '"': _sb.append("\\\""); break;
case '\'': _sb.append("\\'"); break;
case '\r': _sb.append("\\r"); break;
case '<': _sb.append("\\u003c"); break;
case '>': _sb.append("\\u003e"); break;
// Line and paragraph separators end a line in older JavaScript, so they are escaped as well.
case '\u2028': _sb.append("\\u2028"); break;
case '\u2029': _sb.append("\\u2029"); break;
default: _sb.append(_c);
}
}
return _sb.toString();
}
public static String  _btnclear_click() throws Exception{
mostCurrent._edtin.setText("");
return "";
}
public static String  _btnclear2_click() throws Exception{
mostCurrent._edtin2.setText("");
return "";
}
/**
 * Stores converted text and arms _waitereng2; its tick then sends the text to the Myanmar-to-Thai
 * page.
 */
public static String  _converteduni(String _converted) throws Exception{
_convertedunicode = _converted;
_waitereng2.setEnabled(true);
return "";
}
/**
 * Stores converted text and arms _wait2, whose tick shows it with a copy option.
 */
public static String  _convertedzaw(String _converted) throws Exception{
_convertedzawgyi = _converted;
_wait2.setEnabled(true);
return "";
}
public static String  _convertview_pagefinished(String _url) throws Exception{
return "";
}
/**
 * Runs once for each activity instance before activity_create, creating fresh wrappers so no views
 * carry over from a destroyed instance.
 */
public static String  _globals() throws Exception{
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitial = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._w = new WebViewWrapper();
mostCurrent._w2 = new WebViewWrapper();
mostCurrent._js = new uk.co.martinpearman.b4a.jsinterface.JSInterface();
mostCurrent._edtin = new EditTextWrapper();
mostCurrent._btntranslate = new ButtonWrapper();
mostCurrent._btntranslate1 = new ButtonWrapper();
_htmlsource2 = "";
_convertedunicode = "";
mostCurrent._btntranslatethai = new ButtonWrapper();
mostCurrent._card = new hpcardview();
mostCurrent._card2 = new hpcardview();
mostCurrent._edtin2 = new EditTextWrapper();
mostCurrent._convertview = new WebViewWrapper();
mostCurrent._convertview2 = new WebViewWrapper();
mostCurrent._btnclear = new ButtonWrapper();
mostCurrent._btnclear2 = new ButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._tb = new slidetabhost();
mostCurrent._scv = new ScrollViewWrapper();
mostCurrent._scv2 = new ScrollViewWrapper();
mostCurrent._rad1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rad2 = new CompoundButtonWrapper.RadioButtonWrapper();
return "";
}
/**
 * Starts loading the next interstitial as soon as one is closed.
 */
public static String  _interstitial_adclosed() throws Exception{
mostCurrent._interstitial.LoadAd();
return "";
}
/**
 * Shows the interstitial if one has loaded, otherwise starts a load for the next tick.
 */
public static String  _interstitial_timer_tick() throws Exception{
if (mostCurrent._interstitial.getReady()) { 
mostCurrent._interstitial.Show();
 }else {
mostCurrent._interstitial.LoadAd();
 };
return "";
}
/**
 * Runs once per process. The timers, StringUtils and mode flags live in static fields and keep
 * their values across activity recreation.
 */
public static String  _process_globals() throws Exception{
_wait = new Timer();
_wait2 = new Timer();
_waitereng = new Timer();
_waitereng2 = new Timer();
_convertedzawgyi = "";
_htmlsource = "";
_hesh = "%22";
_su = new StringUtils();
// Decoding as UTF-8 turns "%22" into a single double-quote character.
_hesh = _su.DecodeUrl(_hesh,"UTF8");
_uni = false;
_uni2 = false;
_interstitial_timer = new Timer();
return "";
}
/**
 * Choosing rad1 switches the second tab to direct translation and changes the hint to match.
 */
public static String  _rad1_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_uni2 = true;
mostCurrent._edtin2.setHint("  Enter \u1019\u103c\u1014\u103a\u1019\u102c\u1005\u102c");
 };
return "";
}
/**
 * Choosing rad2 switches the second tab to the convertor2 path.
 */
public static String  _rad2_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_uni2 = false;
mostCurrent._edtin2.setHint("  Enter \u103b\u1019\u1014\u1039\u1019\u102c\u1005\u102c");
 };
return "";
}
/**
 * Reached from the JS interface with the first translate page's HTML; the parsing is left to
 * _wait_tick.
 */
public static String  _tranlsated(String _html) throws Exception{
_htmlsource = _html;
_wait.setEnabled(true);
return "";
}
public static String  _tranlsatedtwo(String _html) throws Exception{
_htmlsource2 = _html;
_waitereng.setEnabled(true);
return "";
}
/**
 * The progress dialog from the click closes here, then page script sends the whole document HTML
 * to _tranlsated.
 */
public static String  _w_pagefinished(String _url) throws Exception{
Common.ProgressDialogHide();
Common.Log(_url);
mostCurrent._js.execJS((android.webkit.WebView)(mostCurrent._w.getObject()),"B4A.CallSub('Tranlsated', document.documentElement.outerHTML)");
return "";
}
/**
 * Same as _w_pagefinished for the second page; its HTML reaches _tranlsatedtwo.
 */
public static String  _w2_pagefinished(String _url) throws Exception{
Common.ProgressDialogHide();
Common.Log(_url);
mostCurrent._js.execJS((android.webkit.WebView)(mostCurrent._w2.getObject()),"B4A.CallSub('Tranlsatedtwo', document.documentElement.outerHTML)");
return "";
}
/**
 * The timer is disabled first, so this tick runs once per received page.
 */
public static String  _wait_tick() throws Exception{
Reflection _reference = null;
String _sectionhtml = "";
int _result = 0;
String _page = "";
String _replacement = "";
_wait.setEnabled(false);
// A page without "gt-tgt-txt" has no translated text and shows "translate Fail".
if (_htmlsource.contains("gt-tgt-txt")) { 
Common.Log("trnslate success :");
// The text is cut from the last "gt-tgt-txt", after the next ">" and before the next "</div". For
// example ...gt-tgt-txt" x>Hi&nbsp;there</div>... gives "Hi&nbsp;there", then "Hi there".
_sectionhtml = _htmlsource.substring(_htmlsource.lastIndexOf("gt-tgt-txt"));
_sectionhtml = _sectionhtml.substring((int) (_sectionhtml.indexOf(">")+1));
_sectionhtml = _sectionhtml.substring((int) (0),_sectionhtml.indexOf("</div"));
// Only &nbsp; is turned into a space; other HTML entities stay as they are.
if (_sectionhtml.contains("&nbsp;")) { 
_sectionhtml = _sectionhtml.replace("&nbsp;"," ");
 };
// In direct mode the dialog's positive COPY button copies the text; the other button only closes
// it.
if (_uni) { 
_result = Common.Msgbox2(_sectionhtml,"Myanmar Unicode","COPY","","OK",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
// copy the translation to the system clipboard
_reference = new Reflection();
// The clipboard service is fetched from the process context and its setText is called through
// reflection with the text as a CharSequence.
_reference.Target = (Object)(_reference.GetContext(processBA));
_reference.Target = _reference.RunMethod2("getSystemService","clipboard","java.lang.String");
Common.Log(BA.ObjectToString(_reference.RunMethod2("setText",_sectionhtml,"java.lang.CharSequence")));
Common.ToastMessageShow("Copied to Clipboard",true);
 };
 }else {
// In converter mode the extracted text goes into a fresh hidden convertor.txt page, built the same
// way as in _btn3_click.
mostCurrent._convertview.RemoveView();
mostCurrent._convertview.Initialize(mostCurrent.activityBA,"convertView");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._convertview.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._js.addJSInterface(processBA,(android.webkit.WebView)(mostCurrent._convertview.getObject()),"B4A");
mostCurrent._convertview.setVisible(false);
_page = "";
_page = File.ReadString(File.getDirAssets(),"convertor.txt");
_replacement = _hesh+_escapejsstring(_sectionhtml)+_hesh;
_replacement = "[ "+_replacement+" , ].join('\\n')";
if (_replacement.contains("\n")) { 
_replacement = _replacement.replace("\n",_hesh+" , "+_hesh);
 };
_page = _page.replace(_hesh+"ABCDEFG"+_hesh,_replacement);
mostCurrent._convertview.LoadHtml(_page);
 };
 }else {
Common.Msgbox("translate Fail","",mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows the converted text from _convertedzaw once; the positive button copies it to the
 * clipboard.
 */
public static String  _wait2_tick() throws Exception{
int _result = 0;
Reflection _reference2 = null;
_wait2.setEnabled(false);
_result = Common.Msgbox2(_convertedzawgyi,"Myanmar Zawgyi","Copy","","Ok",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
_reference2 = new Reflection();
_reference2.Target = (Object)(_reference2.GetContext(processBA));
_reference2.Target = _reference2.RunMethod2("getSystemService","clipboard","java.lang.String");
Common.Log(BA.ObjectToString(_reference2.RunMethod2("setText",_convertedzawgyi,"java.lang.CharSequence")));
Common.ToastMessageShow("Copied to Clipboard",true);
 };
return "";
}
/**
 * Same extraction as _wait_tick for the Myanmar-to-Thai page, always followed by a dialog with a
 * copy option.
 */
public static String  _waitereng_tick() throws Exception{
String _sectionhtml2 = "";
int _result = 0;
Reflection _reference2 = null;
_waitereng.setEnabled(false);
// "translate Fail" appears when the captured HTML has no "gt-tgt-txt" marker.
if (_htmlsource2.contains("gt-tgt-txt")) { 
Common.Log("trnslate success :");
_sectionhtml2 = _htmlsource2.substring(_htmlsource2.lastIndexOf("gt-tgt-txt"));
_sectionhtml2 = _sectionhtml2.substring((int) (_sectionhtml2.indexOf(">")+1));
_sectionhtml2 = _sectionhtml2.substring((int) (0),_sectionhtml2.indexOf("</div"));
if (_sectionhtml2.contains("&nbsp;")) { 
_sectionhtml2 = _sectionhtml2.replace("&nbsp;"," ");
 };
_result = Common.Msgbox2(_sectionhtml2,"Thailish ","COPY","","OK",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
_reference2 = new Reflection();
_reference2.Target = (Object)(_reference2.GetContext(processBA));
_reference2.Target = _reference2.RunMethod2("getSystemService","clipboard","java.lang.String");
Common.Log(BA.ObjectToString(_reference2.RunMethod2("setText",_sectionhtml2,"java.lang.CharSequence")));
Common.ToastMessageShow("Copied to Clipboard",true);
 };
 }else {
Common.Msgbox("translate Fail","",mostCurrent.activityBA);
 };
return "";
}
/**
 * Second step of the conversion path. The converted text stored in _convertedunicode is sent to
 * the my-to-th page.
 */
public static String  _witereng2_tick() throws Exception{
String _v1 = "";
String _v2 = "";
// Disabled first so each enable from _converteduni sends exactly one request.
_waitereng2.setEnabled(false);
_v1 = _convertedunicode;
Common.Log(_v1);
// The converted text is URL-encoded as UTF-8 and goes after the "#my/th/" fragment, as in
// _btn3_click.
_v2 = _su.EncodeUrl(_v1,"UTF8");
mostCurrent._w2.LoadUrl("https://translate.google.com/#my/th/"+_v2);
Common.ProgressDialogShow(mostCurrent.activityBA,"translating ... ");
_wait.setEnabled(false);
_htmlsource2 = "";
return "";
}
}
