// Stand-in for the AdMob library, an ad service: the banner is a plain placeholder view, no ad network is reached,
// and the interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		TextView placeholder = new TextView(ba.context);
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setBackgroundColor(Color.LTGRAY);
		innerInitialize(ba, eventName, placeholder);
	}

	/** Reaches no ad network. */
	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public void LoadAd() {
		}

		public boolean getReady() {
			return false;
		}

		/**
		 * This shows nothing, while the library's Show displays the loaded interstitial.
		 */
		public void Show() {
		}
	}
}
