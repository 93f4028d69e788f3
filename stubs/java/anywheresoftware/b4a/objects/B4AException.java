// Stand-in for B4A's B4AException (B4A runtime, not served by any registry): a wrapped exception.
package anywheresoftware.b4a.objects;

/**
 * It has no Message here, unlike B4A's LastException.
 */
public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Exception> {
}
