// Stand-in for B4A's keywords.constants.KeyCodes (B4A runtime, not served by any registry): the key codes the code reads.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
