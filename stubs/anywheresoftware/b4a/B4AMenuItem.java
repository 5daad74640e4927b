// Stand-in for the Basic4Android core's B4AMenuItem: an options menu item as an activity adds it.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
