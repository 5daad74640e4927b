// Stand-in for the Basic4Android core's ViewWrapper: the members of a view that this app calls, and its click event.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id given to the last view initialized. */
	public static int lastId;
	protected String eventName;

	/** Takes the new view; a click raises eventName_click where the module has that sub. */
	protected void innerInitialize(final BA ba, String eventName, T view) {
		setObject(view);
		this.eventName = eventName.toLowerCase(BA.cul);
		view.setId(++lastId);
		// Only the click is wired here; an eventName_longclick sub is never raised, unlike the
		// core, which also wires long clicks.
		if (ba.subExists(this.eventName + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, ViewWrapper.this.eventName + "_click");
				}
			});
		}
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setElevation(float elevation) {
		if (Build.VERSION.SDK_INT >= 21)
			getObject().setElevation(elevation);
	}

	public int getTop() {
		return ((BALayout.LayoutParams) getObject().getLayoutParams()).top;
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public void RemoveView() {
		if (getObject() != null && getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
