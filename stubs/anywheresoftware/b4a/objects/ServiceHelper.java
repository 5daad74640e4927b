// Stand-in for the Basic4Android core's ServiceHelper: this app has no Starter service, so an activity starts at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the caller goes on with its own start, since no Starter service runs first. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean isActivity) {
			// Fixed true: all three arguments are ignored and waitForLayout never runs, unlike the
			// core, which starts a Starter service first.
			return true;
		}
	}
}
