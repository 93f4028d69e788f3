// Stand-in for B4A's BA (B4A runtime, not served by any registry): a module's or class instance's subs and
// events, resumable subs parked on events, and the process-wide helpers the generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

public class BA {
	public static final Locale cul = Locale.US;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;

	public Context context;
	public Activity activity;
	public Service service;
	public BALayout vg;
	public BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public final Object eventsTarget;
	public final String className;
	private boolean activityPaused;

	/** A module's process BA (processBA null) or its activity BA. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.className = className;
		this.eventsTarget = null;
		applicationContext = context.getApplicationContext();
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			htSubs = new HashMap<String, Method>();
		} else {
			this.processBA = processBA;
			activity = (Activity) context;
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** An own B4X class instance: its subs are instance methods of eventsTarget. */
	public BA(BA otherBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = otherBA.context;
		this.activity = otherBA.activity;
		this.vg = otherBA.vg;
		this.processBA = otherBA.processBA == null ? otherBA : otherBA.processBA;
		this.sharedProcessBA = otherBA.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.className = className;
		this.htSubs = htSubs == null ? new HashMap<String, Method>() : htSubs;
	}

	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public boolean isActivityPaused() {
		return processBA != null ? processBA.isActivityPaused() : activityPaused;
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Resumes a resumable sub parked on this event (and sender), else calls the event's sub. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		if (isActivityPaused() && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object previous = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			ResumableSub rs = sharedProcessBA.takeWaiter(event, sender);
			if (rs != null) {
				rs.resume(this, params);
				return null;
			}
			Method m = htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(eventsTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw toRuntime(e.getCause());
		} catch (Exception e) {
			throw toRuntime(e);
		} finally {
			sharedProcessBA.sender = previous;
		}
	}

	static RuntimeException toRuntime(Throwable e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** Runs the callable on a new thread and raises the event with its result (errorResult when it throws). */
	public static void runAsync(final BA ba, final Object sender, final String event, final Object[] errorResult, final Callable<Object[]> callable) {
		new Thread(new Runnable() {
			public void run() {
				Object[] result;
				try {
					result = callable.call();
				} catch (Exception e) {
					result = errorResult;
				}
				ba.raiseEventFromDifferentThread(sender, null, 0, event, false, result);
			}
		}).start();
	}

	/** Calls the module's hook sub of that name (e.g. "oncreate"); false when the module has none. */
	public boolean runHook(String hook, Object target, Object[] args) {
		Method m = htSubs.get(hook);
		if (m == null)
			return false;
		try {
			return Boolean.TRUE.equals(m.invoke(eventsTarget, args == null ? new Object[0] : args));
		} catch (Exception e) {
			throw toRuntime(e);
		}
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		LogInfo("Error caught: " + e);
	}

	/**
	 * An empty body here, so results are dropped, unlike B4A's BA, which passes them on to the
	 * waiting caller.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** The module's visible activity, or null. */
	public static Activity currentActivity(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
	}

	/** A whole number prints without a fraction: 3.0 gives "3". */
	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return Double.toString(d);
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		/** The BA that a caller waits on for this sub's "complete" event. */
		public BA waitForBA;
		public boolean completed;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		public Exception lastException;
		private final ArrayList<Object[]> waiters = new ArrayList<Object[]>();

		public void addWaiter(String event, ResumableSub rs, Object senderFilter) {
			waiters.add(new Object[] {event.toLowerCase(cul), rs, senderFilter});
		}

		ResumableSub takeWaiter(String event, Object sender) {
			Object inner = sender instanceof ObjectWrapper ? ((ObjectWrapper<?>) sender).getObjectOrNull() : sender;
			for (int i = 0; i < waiters.size(); i++) {
				Object[] w = waiters.get(i);
				if (w[0].equals(event) && (w[2] == null || w[2] == sender || w[2] == inner)) {
					waiters.remove(i);
					return (ResumableSub) w[1];
				}
			}
			return null;
		}
	}
}
