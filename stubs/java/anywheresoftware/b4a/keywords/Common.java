// Stand-in for B4A's keywords.Common (B4A runtime, not served by any registry): the language keywords the
// generated code calls: resumable subs, dialogs, toasts, activities, units, bitmaps and the keyword objects.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static float Density = 1;
	public static final Object Null = null;
	public static final boolean True = true;
	public static final boolean False = false;
	public static final File File = null;
	public static final Regex Regex = null;
	public static final B4AApplication Application = null;
	public static final Colors Colors = new Colors();
	public static final android.view.Gravity Gravity = null;
	public static final Bit Bit = null;
	public static final TypefaceWrapper Typeface = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	private static ProgressDialog progressDialog;

	public static int DipToCurrent(int dip) {
		return (int) (Density * dip);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	/**
	 * The id and color are ignored, so text logged with a color comes out like plain Log text,
	 * unlike B4A, whose IDE log shows it in that color.
	 */
	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static B4AException LastException(BA ba) {
		return AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.sharedProcessBA.lastException);
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	/** Parks rs until event is raised on ba by a matching sender (a wrapper filter matches its inner object). */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		Object filter = senderFilter instanceof ObjectWrapper ? ((ObjectWrapper<?>) senderFilter).getObjectOrNull() : senderFilter;
		if (filter instanceof BA.ResumableSub)
			((BA.ResumableSub) filter).waitForBA = ba;
		ba.sharedProcessBA.addWaiter(event, rs, filter);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				resume(rs, ba, null);
			}
		}, ms);
	}

	/** Raises complete(value) with rs as sender, posted, so that the caller's WaitFor is in place. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		rs.completed = true;
		BA.handler.post(new Runnable() {
			public void run() {
				if (rs.waitForBA != null)
					rs.waitForBA.raiseEvent(rs, "complete", value);
			}
		});
	}

	private static void resume(BA.ResumableSub rs, BA ba, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	private static BA moduleBA(Object component) {
		try {
			if (component instanceof Class)
				return (BA) ((Class<?>) component).getField("processBA").get(null);
			return (BA) component.getClass().getField("ba").get(component);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return moduleBA(component).raiseEvent(null, sub);
	}

	/** Calls the sub later; the calling class instance (ba's events target) is the event's sender. */
	public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			public void run() {
				moduleBA(component).raiseEvent(ba.eventsTarget, sub, arg);
			}
		});
	}

	/**
	 * DoEvents does nothing in this stub, unlike B4A, where it processes the messages waiting in
	 * the message queue before returning.
	 */
	public static void DoEvents() {
	}

	public static void StartActivity(BA ba, Object activity) {
		Activity current = BA.currentActivity(ba);
		Context c = current != null ? current : ba.context;
		Intent i;
		if (activity instanceof Class)
			i = new Intent(c, (Class<?>) activity);
		else if (activity instanceof ObjectWrapper)
			i = (Intent) ((ObjectWrapper<?>) activity).getObject();
		else
			i = (Intent) activity;
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Raises msgbox_result(DialogResponse) with the dialog as sender; a button whose text is "" is not shown. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final AlertDialog[] dialog = new AlertDialog[1];
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(dialog[0], "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(BA.currentActivity(ba)).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEvent(dialog[0], "msgbox_result", DialogResponse.CANCEL);
			}
		});
		dialog[0] = b.show();
		Msgbox.track(dialog[0]);
		return dialog[0];
	}

	/** Raises inputlist_result(index), or DialogResponse.CANCEL when the list is cancelled. */
	public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = BA.ObjectToCharSequence(items.Get(i));
		final AlertDialog[] dialog = new AlertDialog[1];
		dialog[0] = new AlertDialog.Builder(BA.currentActivity(ba)).setTitle(title).setCancelable(cancelable)
				.setItems(texts, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						ba.raiseEvent(dialog[0], "inputlist_result", which);
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						ba.raiseEvent(dialog[0], "inputlist_result", DialogResponse.CANCEL);
					}
				}).show();
		Msgbox.track(dialog[0]);
		return dialog[0];
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	@SuppressWarnings("deprecation")
	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(BA.currentActivity(ba), "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		Dialog d = progressDialog;
		progressDialog = null;
		if (d != null && d.isShowing())
			d.dismiss();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int maxWidth, int maxHeight) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, file, maxWidth, maxHeight);
		return b;
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}
}
