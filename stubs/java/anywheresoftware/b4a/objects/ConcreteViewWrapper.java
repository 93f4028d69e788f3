// Stand-in for B4A's ConcreteViewWrapper (B4A runtime, not served by any registry): a wrapper over any view.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
