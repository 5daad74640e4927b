// Stand-in for the Basic4Android core's Gravity constants.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int TOP = android.view.Gravity.TOP;
}
