// Stand-in for the Basic4Android core's CompoundButtonWrapper and its RadioButtonWrapper.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	/** Radio buttons with the same parent are one group: checking one unchecks the others. */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		public void Initialize(final BA ba, String eventName) {
			innerInitialize(ba, eventName, new RadioButton(ba.context));
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					if (checked && button.getParent() instanceof ViewGroup) {
						ViewGroup parent = (ViewGroup) button.getParent();
						for (int i = 0; i < parent.getChildCount(); i++) {
							if (parent.getChildAt(i) != button && parent.getChildAt(i) instanceof RadioButton)
								((RadioButton) parent.getChildAt(i)).setChecked(false);
						}
					}
					ba.raiseEvent(button, RadioButtonWrapper.this.eventName + "_checkedchange", checked);
				}
			});
		}
	}
}
