// Stand-in for B4A's keywords.constants.DialogResponse (B4A runtime, not served by any registry): the dialog buttons' results.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
	public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
	public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
	public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
}
