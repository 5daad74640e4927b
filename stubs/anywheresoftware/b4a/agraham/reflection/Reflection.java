// Stand-in for the Reflection library: calls a named method on Target.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		Method m = Target.getClass().getMethod(method);
		m.setAccessible(true);
		return m.invoke(Target);
	}

	/** Calls the method with one argument of the named type. */
	public Object RunMethod2(String method, String argument, String type) throws Exception {
		Method m = Target.getClass().getMethod(method, Class.forName(type));
		m.setAccessible(true);
		return m.invoke(Target, argument);
	}
}
