// Stand-in for B4A's JavaObject library (not served by any registry): calls methods and reads fields by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps an instance or, after InitializeStatic, a Class, and isStatic picks the class to search
 * and whether calls go to the object or to null. RunMethod takes the first declared method up the
 * superclass chain that matches the name, the argument types and being static or not.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
	private boolean isStatic;

	/** Wraps the module's current activity. */
	public void InitializeContext(BA ba) {
		setObject(BA.currentActivity(ba));
		isStatic = false;
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		isStatic = true;
	}

	private Class<?> targetClass() {
		return isStatic ? (Class<?>) getObject() : getObject().getClass();
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && matches(m.getParameterTypes(), args) && isStatic == Modifier.isStatic(m.getModifiers())) {
					m.setAccessible(true);
					return m.invoke(isStatic ? null : getObject(), args);
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
	}

	public Object GetField(String name) throws Exception {
		return findField(targetClass(), name).get(isStatic ? null : getObject());
	}

	public JavaObject GetFieldJO(String name) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), GetField(name));
	}

	/** The field of that name in c or its superclasses. */
	public static Field findField(Class<?> c, String name) throws NoSuchFieldException {
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	private static boolean matches(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i].isPrimitive() ? java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType() : types[i];
			if (args[i] != null && !t.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
