// Stand-in for B4A's B4AMenuItem (B4A runtime, not served by any registry): one options-menu entry of an activity.
package anywheresoftware.b4a;

public class B4AMenuItem {
	public CharSequence title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
