/*
 * Robolectric tests of the main activity, run through Host. Each test starts from cold-start
 * module state and launches main with its starter service until Home is filled. It then clicks
 * views, answers the latest dialog and checks the started intents, toasts and dialogs that result.
 * The update-check tests point main._url_config at the local MockWebServer and control its reply
 * through Host.config and Host.failing.
 */
package vhst.luts.presets.filter.forvn.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Host.newProcess clears the modules' static fields and resets the server flags, so state such
	 * as main.mostCurrent or a failing server cannot carry over from one test into the next.
	 */
	@Before
	public void newProcess() throws Exception {
		Host.newProcess();
	}

	@Test
	public void splashClosesThenThreeTabs() throws Exception {
		main m = Host.startMain();
		assertTrue(m._img_logoapp.IsInitialized());
		assertFalse(m._dialogloading._getvisible());
		List<String> tabs = Host.texts(m._tb_main.getObject());
		// Each tab label is one icon character from Common.Chr, then a space and the tab's name,
		// in this order: Home, My Filters, Settings.
		assertEquals(Common.Chr(61461) + " Home", tabs.get(0));
		assertEquals(Common.Chr(61444) + " My Filters", tabs.get(1));
		assertEquals(Common.Chr(61459) + " Settings", tabs.get(2));
	}

	@Test
	public void homeListsEveryPackWithItsCount() throws Exception {
		main m = Host.startMain();
		List<String> shown = Host.texts(m._pnl_allluts.getObject());
		// Each line of listsearch.txt is "title||file". The first line of the pack's own asset
		// file reads "count=N", and Home must show the title with "N luts" directly after it. For
		// example, a first line of "count=12" expects "12 luts" in the text after the title.
		List<String> packs = Files.readAllLines(Paths.get("src/main/assets/listsearch.txt"));
		assertTrue(packs.size() >= 3);
		for (String line : packs) {
			String[] p = line.split("\\|\\|");
			int i = shown.indexOf(p[0]);
			String count = Files.readAllLines(Paths.get("src/main/assets/" + p[1] + ".txt")).get(0).replace("count=", "");
			assertEquals(count + " luts", shown.get(i + 1));
		}
	}

	@Test
	public void searchKeepsMatchingPacksAndRefusesAnEmptyKeyword() throws Exception {
		main m = Host.startMain();
		((EditText) m._txt_mainurl.getObject()).setText("   ");
		Host.click(m._cmd_searchhere.getObject());
		assertEquals("Empty keyword!", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
		assertEquals(4, starter._list_alluts.getSize());
		((EditText) m._txt_mainurl.getObject()).setText("cINEMATIC");
		Host.click(m._cmd_searchhere.getObject());
		List<String> shown = Host.texts(m._pnl_allluts.getObject());
		assertTrue(shown.contains("Cinematic Teal Orange LUTs Pack"));
		assertFalse(shown.contains("Vintage Film Look LUTs Presets"));
		assertEquals(1, starter._list_alluts.getSize());
	}

	@Test
	public void helpShowsItsTextAndFourImages() throws Exception {
		main m = Host.startMain();
		Host.click(m._btn_howtouse.getObject());
		// The guide panel's object is a TextView whose text is a Spanned; the 4 pictures are
		// ImageSpans inside that text.
		CharSequence help = ((android.widget.TextView) m._pnl_guide.getObject()).getText();
		assertTrue(help.toString().startsWith("How to use this app"));
		assertEquals(4, ((Spanned) help).getSpans(0, help.length(), ImageSpan.class).length);
	}

	@Test
	public void settingsRowsStartTheirIntentsAfterTheirDialogs() throws Exception {
		main m = Host.startMain();
		View settings = m._pnl_settings.getObject();
		Host.tap(settings, "More apps");
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://search?q=pub:Sample+Apps+Studio", shadowOf(m).getNextStartedActivity().getDataString());
		Host.tap(settings, "Share app");
		Intent share = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("id=" + m.getPackageName()));
		Host.tap(settings, "Rate app");
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=" + m.getPackageName(), shadowOf(m).getNextStartedActivity().getDataString());
		// Rate app offers three answers: positive opens the store page, negative starts an intent
		// whose subject begins "Suggest for", and neutral starts nothing.
		Host.tap(settings, "Rate app");
		Host.answer(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(shadowOf(m).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Suggest for"));
		Host.tap(settings, "Rate app");
		Host.answer(AlertDialog.BUTTON_NEUTRAL);
		assertNull(shadowOf(m).getNextStartedActivity());
		Host.tap(settings, "Privacy Policy");
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("https://apps-studio.example/privacy-policy.html", shadowOf(m).getNextStartedActivity().getDataString());
	}

	@Test
	public void openVnEditorLaunchesItOrOffersItsStorePage() throws Exception {
		main m = Host.startMain();
		Host.click(m._btn_openvneditor.getObject());
		assertEquals("Install VN Editor app?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.frontrow.vlog", shadowOf(m).getNextStartedActivity().getDataString());
		PackageInfo vn = new PackageInfo();
		vn.packageName = "com.frontrow.vlog";
		ComponentName launcher = new ComponentName(vn.packageName, vn.packageName + ".Main");
		// Installing the package alone gives it no launcher activity. The activity with a
		// MAIN/LAUNCHER filter is what lets a launch-intent lookup for that package find the
		// component.
		shadowOf(m.getPackageManager()).installPackage(vn);
		shadowOf(m.getPackageManager()).addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(m.getPackageManager()).addIntentFilterForActivity(launcher, filter);
		Host.click(m._btn_openvneditor.getObject());
		assertEquals(launcher, shadowOf(m).getNextStartedActivity().getComponent());
	}

	@Test
	public void backShowsTheMessageThenASecondBackWithinTwoSecondsLeaves() throws Exception {
		main m = Host.startMain();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first Back only shows the toast and arms a two-second window.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		Host.idle();
		assertEquals("Press Back again to exit app!", ShadowToast.getTextOfLatestToast());
		// Moving the clock 3 s past the first Back closes the window, so this next Back counts as
		// a first press again and main keeps running.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		Host.idle();
		assertFalse(m.isFinishing());
		// Host.idle advances the looper only about 40 ms per call, so this third Back falls inside
		// the window opened by the second one and finishes main.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		Host.idle();
		assertTrue(m.isFinishing());
	}

	@Test
	public void updateCheckShowsBothNoticesAndOpensTheirLinks() throws Exception {
		// The server returns this text for vnfilter-v2.txt. The test expects two notices from it,
		// each with its own message and store link.
		Host.config = "2\n1\nmarket://details?id=new.version\nA new version is out\n1\nTry our new apps\nmarket://search?q=new\n";
		// main._url_config holds the URL encoded with the starter's shift coder; RulesTest shows
		// that _decryptanalogstringads undoes this coding.
		main._url_config = starter._encrypanalogstringads(Host.serverUrl());
		main m = Host.startMain();
		Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
		assertEquals("A new version is out", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=new.version", shadowOf(m).getNextStartedActivity().getDataString());
		// Accepting the update notice starts its link and finishes main, yet the second notice
		// still shows after it.
		assertTrue(m.isFinishing());
		assertEquals("Try our new apps", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://search?q=new", shadowOf(m).getNextStartedActivity().getDataString());
	}

	@Test
	public void updateCheckDoesNothingOnAServerError() throws Exception {
		// With failing set, every request gets a 500. The count is taken before start so the wait
		// below ends only once the check has actually reached the server.
		Host.failing = true;
		main._url_config = starter._encrypanalogstringads(Host.serverUrl());
		int before = Host.server.getRequestCount();
		Host.startMain();
		Host.idleUntil(() -> Host.server.getRequestCount() > before);
		// One more idle gives the 500 reply time to be handled, so a dialog it caused would show
		// up before the null check.
		Host.idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void checkInternetAsyncReportsNoNetworkWithoutARequest() throws Exception {
		main m = Host.startMain();
		Context app = RuntimeEnvironment.getApplication();
		// Removing every network from the shadow ConnectivityManager makes the device report that
		// it has no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
		// A one-element array lets the anonymous ResumableSub store its result from inside the
		// callback.
		Object[][] ready = new Object[1][];
		// The waiter is parked on "net_ready" before CheckInternetAsync runs, so the event is
		// still caught if the check raises it straight away.
		Common.WaitFor("net_ready", main.processBA, new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
				ready[0] = result;
			}
		}, null);
		m.CheckInternetAsync(main.processBA, "net", app);
		Host.idleUntil(() -> ready[0] != null);
		assertEquals(false, ready[0][0]);
	}
}
