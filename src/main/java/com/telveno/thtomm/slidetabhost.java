package com.telveno.thtomm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidetabhost extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * One table per class, shared by all instances and loaded by whichever instance initializes
	 * first.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * ba is created only for the first call. Class_Globals runs on every call and replaces cr,
	 * pages, tabs and pp with new objects.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.telveno.thtomm.slidetabhost");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.telveno.thtomm.slidetabhost.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	 public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.viewpager.AHPageContainer _cr = null;
public de.amberhome.viewpager.AHViewPager _pages = null;
public de.amberhome.viewpager.AHViewPagerTabs _tabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pp = null;
public String _ev = "";
public Object _md = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.telveno.thtomm.main _main = null;
/**
 * Must be called after Initialize, because it adds tabs and pages to the panel that Initialize
 * stored. Tabs get a fixed height of 50 dip. Pages start 50 dip below top, under the tabs, and are
 * 50 dip shorter than h; for example, with top 0, h 400 and density 1, pages occupy 50 to 400.
 */
public String  _addtoview(int _left,int _top,int _w,int _h) throws Exception{
 //BA.debugLine="Public Sub AddToView(left As Int, top As Int, w As";
 //BA.debugLine="pp.AddView(tabs, left, top, w, DipToCurre";
_pp.AddView((android.view.View)(_tabs.getObject()),_left,_top,_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLine="pp.AddView(pages, left, top+DipToCurrent(";
_pp.AddView((android.view.View)(_pages.getObject()),_left,(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_w,(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 //BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Private cr As AHPageContainer";
_cr = new de.amberhome.viewpager.AHPageContainer();
 //BA.debugLine="Private pages As AHViewPager";
_pages = new de.amberhome.viewpager.AHViewPager();
 //BA.debugLine="Private tabs As AHViewPagerTabs";
_tabs = new de.amberhome.viewpager.AHViewPagerTabs();
 //BA.debugLine="Private pp As Panel";
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private ev As String";
_ev = "";
 //BA.debugLine="Private md As Object";
_md = new Object();
 //BA.debugLine="End Sub";
return "";
}
public de.amberhome.viewpager.AHViewPager  _getpage() throws Exception{
 //BA.debugLine="Public Sub getpage As AHViewPager";
 //BA.debugLine="Return pages";
return _pages;
}
public de.amberhome.viewpager.AHViewPagerTabs  _gettab() throws Exception{
 //BA.debugLine="Public Sub gettab As AHViewPagerTabs";
 //BA.debugLine="Return tabs";
return _tabs;
}
/**
 * Titles must have at least as many entries as Views, because each index n is read from both. An
 * empty Views array adds no pages. The order of steps matters: pages are built from cr only after
 * every page is added, and tabs are bound to pages after that.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,String _eventname,Object _module,anywheresoftware.b4a.objects.ConcreteViewWrapper[] _views,String[] _titles) throws Exception{
innerInitialize(_ba);
int _n = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
String _title = "";
 //BA.debugLine="Public Sub Initialize(p As Panel, EventName As Str";
 //BA.debugLine="pp = p";
_pp = _p;
 //BA.debugLine="ev = EventName";
_ev = _eventname;
 //BA.debugLine="md = Module";
_md = _module;
 //BA.debugLine="cr.Initialize";
_cr.Initialize(ba);
 //BA.debugLine="For n = 0 To Views.Length - 1";
{
// Counts n from 0 to Views.Length - 1 inclusive.
final int step12 = 1;
final int limit12 = (int) (_views.length-1);
for (_n = (int) (0) ; _n <= limit12; _n = ((int)(0 + _n + step12)) ) {
 //BA.debugLine="Dim view As View";
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLine="view = Views(n)";
_view = _views[_n];
 //BA.debugLine="Dim title As String";
_title = "";
 //BA.debugLine="title = Titles(n)";
_title = _titles[_n];
 //BA.debugLine="cr.AddPage(view, title)";
_cr.AddPage(_view.getObject(),(CharSequence)(_title));
 }
};
 //BA.debugLine="pages.Initialize(cr, \"pages\")";
_pages.Initialize(ba,_cr,"pages");
 //BA.debugLine="tabs.Initialize(pages)";
_tabs.Initialize(ba,_pages);
 //BA.debugLine="tabs.LineHeight = DipToCurrent(2)";
_tabs.setLineHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 //BA.debugLine="tabs.UpperCaseTitle = True";
_tabs.setUpperCaseTitle(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * The PageChanged event is forwarded to Module only when a sub named EventName_PageChanged exists
 * there, so the caller may leave that sub out.
 */
public String  _pages_pagechanged(int _position) throws Exception{
 //BA.debugLine="Sub pages_pagechanged (position As Int)";
 //BA.debugLine="If SubExists(md, ev & \"_PageChanged\") Then";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_md,_ev+"_PageChanged")) { 
 //BA.debugLine="CallSubNew2(md, ev & \"_PageChanged\", position)";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_md,_ev+"_PageChanged",(Object)(_position));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Records the sender, then always reports SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
