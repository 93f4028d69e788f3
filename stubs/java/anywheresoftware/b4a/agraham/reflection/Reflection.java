// Stand-in for the Reflection library for B4A (not served by any registry): reads a field of the Target object.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
	public Object Target;

	public Object GetField(String field) throws Exception {
		return JavaObject.findField(Target.getClass(), field).get(Target);
	}
}
