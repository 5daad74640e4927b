// Stand-in for the HttpUtils2 library's service module: the app makes no HTTP job of its own, so its process
// globals hold nothing.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	public static String _process_globals() throws Exception {
		return "";
	}
}
