// Stand-in for the Basic4Android core's EditTextWrapper.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	/**
	 * Unlike B4A's EditText, this stub raises no TextChanged or EnterPressed event; its only event
	 * is the click set up by innerInitialize.
	 */
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new EditText(ba.context));
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
