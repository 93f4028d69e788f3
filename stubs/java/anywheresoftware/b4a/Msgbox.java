// Stand-in for B4A's Msgbox (B4A runtime, not served by any registry): the dialogs the runtime has open, closed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

	public static void track(final Dialog d) {
		shown.add(d);
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				shown.remove(d);
			}
		});
	}

	public static void dismiss(boolean includeProgressDialog) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(shown))
			d.dismiss();
		if (includeProgressDialog)
			anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
	}
}
