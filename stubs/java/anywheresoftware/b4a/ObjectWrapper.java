// Stand-in for B4A's ObjectWrapper (B4A runtime, not served by any registry): a wrapper around an Android or Java object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();
	void setObject(T object);
	T getObjectOrNull();
}
