package vhst.luts.presets.filter.forvn.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.ServiceHelper;

/** The host's part (what Android does for the app), shared by the tests and the start example. */
public class Host {
	/** The LUT server: stubs/lutserver on 127.0.0.1; a body set here is served for vnfilter-v2.txt, failing makes it answer 500. */
	public static MockWebServer server;
	/**
	 * Checked before the file lookup, so while this is set every path answers 500, even one with
	 * no file behind it.
	 */
	public static volatile boolean failing;
	/**
	 * Static like the server, so newProcess clears both before each test.
	 */
	public static volatile String config;

	/**
	 * The server starts once and is reused for the rest of the run; the URL ends in "/" so a file
	 * name can be appended directly.
	 */
	public static String serverUrl() throws Exception {
		if (server == null) {
			server = new MockWebServer();
			server.setDispatcher(new Dispatcher() {
				@Override
				public MockResponse dispatch(RecordedRequest request) {
					// The request path maps straight onto the folder: "/vnfilter-v2.txt" reads
					// stubs/lutserver/vnfilter-v2.txt, and a missing file gives 404.
					File f = new File("stubs/lutserver" + request.getPath());
					if (failing || !f.isFile())
						return new MockResponse().setResponseCode(failing ? 500 : 404);
					try {
						// A set config replaces only that one file's body; every other file is
						// still read from disk.
						if (config != null && f.getName().equals("vnfilter-v2.txt"))
							return new MockResponse().setBody(config);
						return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(f.toPath())));
					} catch (Exception e) {
						return new MockResponse().setResponseCode(500);
					}
				}
			});
			// Port 0 lets the system pick a free port on the loopback address.
			server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
		}
		return server.url("/").toString();
	}

	/** A new process: the modules' static state as Android would have it at a cold start. */
	public static void newProcess() throws Exception {
		// These statics outlive a test in the same JVM, so each one goes back to its cold-start
		// value.
		for (Class<?> c : new Class<?>[] {main.class, frm_detailslut.class, starter.class}) {
			for (String name : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst", "processGlobalsRun", "afterFirstLayout"}) {
				try {
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					// Boolean fields become false except isFirst, which becomes true; every other
					// field becomes null.
					f.set(null, f.getType() == boolean.class ? (Object) name.equals("isFirst") : null);
				} catch (NoSuchFieldException e) {
					// not every module has every field
				}
			}
		}
		ServiceHelper.StarterHelper.starterCreated = false;
		// FileProvider keeps its path settings in a static cache, so it is cleared to make the
		// next application build them again.
		Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
		paths.setAccessible(true);
		((java.util.Map<?, ?>) paths.get(null)).clear();
		failing = false;
		config = null;
		main.initializeProcessGlobals();
		frm_detailslut._url_lutserver = serverUrl();
	}

	/** Launches main as Android would: its starter service first, then the layout; returns once Home is filled. */
	public static main startMain() throws Exception {
		main m = Robolectric.buildActivity(main.class).setup().get();
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric only records a started service, so the starter is created and started here
		// by hand.
		Intent service = shadowOf(app).getNextStartedService();
		if (service != null)
			Robolectric.buildService(starter.class, service).create().startCommand(0, 0);
		// Home is filled once its list is initialized and the loading dialog is hidden.
		idleUntil(() -> main.mostCurrent != null && main.mostCurrent._recyclerallluts.IsInitialized()
				&& !main.mostCurrent._dialogloading._getvisible());
		return m;
	}

	/** Builds the activity that the app last started, as Android would. */
	public static <T extends Activity> T startNext(Activity from, Class<T> cls) {
		Intent i = shadowOf(from).getNextStartedActivity();
		T a = Robolectric.buildActivity(cls, i).setup().get();
		idle();
		return a;
	}

	public static void idle() {
		idleUntil(() -> true);
	}

	/** Runs the main looper (and lets other threads work) until the condition holds. */
	public static void idleUntil(BooleanSupplier condition) {
		// At most 400 rounds of 10 ms looper time plus 5 ms real sleep: about 4 s of looper time
		// and at least 2 s of real time before the timeout.
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
			// The first three rounds always run, so even a condition that already holds lets
			// posted work run a little.
			if (i > 2 && condition.getAsBoolean())
				return;
			try {
				// A real pause, so that background threads such as downloads can finish between
				// looper rounds.
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		throw new AssertionError("timed out");
	}

	public static void click(View v) {
		v.performClick();
		idle();
	}

	/** Clicks a button (AlertDialog.BUTTON_*) of the latest dialog. */
	public static AlertDialog answer(int which) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		click(d.getButton(which));
		return d;
	}

	/** Every view under root, depth first. */
	public static List<View> views(View root) {
		List<View> all = new ArrayList<>();
		all.add(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				all.addAll(views(((ViewGroup) root).getChildAt(i)));
		return all;
	}

	/** The text view under root that shows exactly this text. */
	public static TextView find(View root, String text) {
		// The first match in depth-first order wins.
		for (View v : views(root))
			if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
				return (TextView) v;
		throw new AssertionError("no view shows " + text);
	}

	/** Taps the text: the nearest view at or above it that handles clicks. */
	public static void tap(View root, String text) {
		View v = find(root, text);
		// Climbs to the first ancestor with a click listener.
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		click(v);
	}

	/** The texts of the visible text views under root. */
	public static List<String> texts(View root) {
		List<String> t = new ArrayList<>();
		// isShown is false when the view or any of its ancestors is hidden, so text on panels that
		// are not visible is left out.
		for (View v : views(root))
			if (v instanceof TextView && v.isShown())
				t.add(((TextView) v).getText().toString());
		return t;
	}
}
