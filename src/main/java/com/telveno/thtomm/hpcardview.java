package com.telveno.thtomm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class hpcardview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Shared by every instance: the first instance to initialize fills it, and later instances
	 * reuse the same table.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Runs once per object, since ba is only created while still null. Class_Globals is raised on
	 * every call, so calling Initialize again resets p, currentDrawable and currentradius.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.telveno.thtomm.hpcardview");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// In shell mode Class_Globals is called directly by reflection. Otherwise it is raised as
		// an event through ba.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.telveno.thtomm.hpcardview.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _currentdrawable = null;
/**
 * Holds the corner radius in pixels so that setcolor can rebuild the background without losing the
 * rounding set by Initialize or setradius.
 */
public int _currentradius = 0;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.telveno.thtomm.main _main = null;
public String _addview(anywheresoftware.b4a.objects.ConcreteViewWrapper _target,int _left,int _top,int _w,int _h) throws Exception{
 //BA.debugLine="Public Sub addview(Target As View, Left As Int, To";
 //BA.debugLine="p.AddView(Target, Left, Top, w, h)";
_p.AddView((android.view.View)(_target.getObject()),_left,_top,_w,_h);
 //BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Public p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private currentDrawable As GradientDrawable";
_currentdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="Private currentradius As Int";
_currentradius = 0;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates p, adds it to Parent and gives it a solid background. Both gradient stops are the same
 * color, so LEFT_RIGHT shows no visible gradient. When teal is true the background is
 * ARGB(255, 0, 150, 136); otherwise it is white.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _w,int _h,boolean _teal) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.GradientDrawable _back = null;
int[] _gradient = null;
 //BA.debugLine="Public Sub Initialize (Parent As Panel, Left As Int";
 //BA.debugLine="p.Initialize(\"p\")";
_p.Initialize(ba,"p");
 //BA.debugLine="Parent.AddView(p, Left, Top, w, h)";
_parent.AddView((android.view.View)(_p.getObject()),_left,_top,_w,_h);
 //BA.debugLine="Dim back As GradientDrawable";
_back = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="Dim gradient(2) As Int ' Define gradient";
_gradient = new int[(int) (2)];
// DipToCurrent scales by screen density. For example, 2 dip becomes 3 px at a density of 1.5, and
// the same value is used for radius and elevation.
;
 //BA.debugLine="If teal Then  ' Set array states to determine col";
if (_teal) { 
 //BA.debugLine="gradient = Array As Int(Colors.ARGB(255, 0, 150, 136), Colors.ARGB(255, 0, 150, 136))";
_gradient = new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (150),(int) (136)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (150),(int) (136))};
 }else {
 //BA.debugLine="gradient = Array As Int(Colors.White, Colors.White)";
_gradient = new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White};
 };
 //BA.debugLine="back.Initialize(\"LEFT_RIGHT\", gradient) ' Set gr";
_back.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_gradient);
 //BA.debugLine="back.CornerRadius = DipToCurrent(2) 'Set corner";
_back.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 //BA.debugLine="currentradius = DipToCurrent(2)";
_currentradius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 //BA.debugLine="currentDrawable = back";
_currentdrawable = _back;
 //BA.debugLine="p.Background = back";
_p.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
 //BA.debugLine="p.Elevation = DipToCurrent(2)";
_p.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds a new drawable instead of recoloring the current one, then copies the stored radius onto
 * it. currentDrawable is updated so that a later setradius affects this new background.
 */
public String  _setcolor(int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _back = null;
int[] _gradient = null;
 //BA.debugLine="Public Sub setcolor(color As Int)";
 //BA.debugLine="Dim back As GradientDrawable";
_back = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="Dim gradient(2) As Int";
_gradient = new int[(int) (2)];
;
 //BA.debugLine="gradient = Array As Int(color, color)";
_gradient = new int[]{_color,_color};
 //BA.debugLine="back.Initialize(\"LEFT_RIGHT\", gradient)";
_back.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_gradient);
 //BA.debugLine="back.CornerRadius = currentradius";
_back.setCornerRadius((float) (_currentradius));
 //BA.debugLine="currentDrawable = back";
_currentdrawable = _back;
 //BA.debugLine="p.Background = back";
_p.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * value is passed straight to setElevation without dip scaling.
 */
public String  _setelevation(int _value) throws Exception{
 //BA.debugLine="Public Sub setelevation(value As Int)";
 //BA.debugLine="p.Elevation = value";
_p.setElevation((float) (_value));
 //BA.debugLine="End Sub";
return "";
}
public String  _setpadding(int _left,int _top,int _right,int _bottom) throws Exception{
 //BA.debugLine="Public Sub setpadding(Left As Int, Top As Int, Righ";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Changes the radius of the drawable currently shown. p.Background is assigned again so the panel
 * picks up the change. The radius is also stored, so it survives a later setcolor.
 */
public String  _setradius(int _value) throws Exception{
 //BA.debugLine="Public Sub setradius(value As Int)";
 //BA.debugLine="currentDrawable.CornerRadius = value";
_currentdrawable.setCornerRadius((float) (_value));
 //BA.debugLine="currentradius = value";
_currentradius = _value;
 //BA.debugLine="p.Background = currentDrawable";
_p.setBackground((android.graphics.drawable.Drawable)(_currentdrawable.getObject()));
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
