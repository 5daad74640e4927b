// Stand-in for the Basic4Android core's ButtonWrapper.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	/**
	 * Unlike B4A's Button, this stub raises no Down, Up or LongClick event; its only event is the
	 * click set up by innerInitialize.
	 */
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new Button(ba.context));
	}
}
