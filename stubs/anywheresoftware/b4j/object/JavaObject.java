// Replacement for the runtime's JavaObject: calls a method of the object it holds by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class JavaObject {
	private Object obj;

	/** Holds the current activity. */
	public void InitializeContext(BA ba) {
		obj = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
	}

	/** Calls the held object's public method of that name that takes as many parameters as given. */
	public Object RunMethod(String name, Object[] params) throws Exception {
		int count = params == null ? 0 : params.length;
		// This picks the first method that matches by name and count only; the runtime's
		// JavaObject also matches the parameter types.
		for (Method m : obj.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == count)
				return m.invoke(obj, params);
		throw new NoSuchMethodException(name);
	}
}
