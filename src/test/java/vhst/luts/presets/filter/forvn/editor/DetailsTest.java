/*
 * Robolectric tests of the LUT details screen. Each test starts a new process and the main
 * activity through the Host helper, taps a pack's card on Home and builds the details activity
 * that main starts. They cover the title, demo image and LUT list. They also cover a download that
 * writes the cube file, keeps it in starter's list across a restart and sends it to another app,
 * and the dialog after a server error. The rest test the storage permission path below SDK 29, the
 * report mail with close, and the help text.
 */
package vhst.luts.presets.filter.forvn.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	/**
	 * ID is the pack's id; it appears in the stub server path, in starter's saved entry and in the
	 * report text.
	 */
	static final String PACK = "Cinematic Teal Orange LUTs Pack", ID = "31460392";
	main m;

	@Before
	public void newProcess() throws Exception {
		// Each test starts from a new process rather than from the state the previous test left.
		Host.newProcess();
		m = Host.startMain();
	}

	/** Taps the pack's card on Home and builds the screen that main starts. */
	frm_detailslut open() {
		// The card is the parent of the pack's title view; its fourth child is the view that opens
		// the details.
		ViewGroup card = (ViewGroup) Host.find(m._pnl_allluts.getObject(), PACK).getParent();
		Host.click(card.getChildAt(3));
		return Host.startNext(m, frm_detailslut.class);
	}

	/** The "Download & Import to VN" button of the LUT's row. */
	static View downloadButton(frm_detailslut d, int lut) {
		View title = Host.find(d._pnl_listluts.getObject(), PACK + " - Lut " + lut);
		// The button is the third child of the row that holds the LUT's title.
		return ((ViewGroup) title.getParent()).getChildAt(2);
	}

	@Test
	public void tappingAPackShowsItsTitleImageAndLuts() {
		frm_detailslut d = open();
		assertEquals(PACK, d._lbl_titlelut.getText());
		boolean image = false;
		for (View v : Host.views(d._img_demo._mbase.getObject()))
			image |= v instanceof ImageView && ((ImageView) v).getDrawable() != null;
		assertTrue(image);
		// The three LUT titles must appear in this order.
		assertEquals(Arrays.asList(PACK + " - Lut 1", PACK + " - Lut 2", PACK + " - Lut 3"), d._tmplist.getObject());
		assertEquals("Download & Import to VN", ((TextView) downloadButton(d, 1)).getText().toString());
	}

	@Test
	public void downloadSavesTheCubeKeepsItAndSendsItToTheEditor() throws Exception {
		frm_detailslut d = open();
		Host.click(downloadButton(d, 2));
		// The download finishes asynchronously, so the test waits for starter's list to grow.
		Host.idleUntil(() -> starter._list_download.getSize() == 1);
		String name = "CinematicTealOrangeLUTsPack-Lut2.cube";
		// The second LUT is served from the stub file 1.cube under the pack id, and the saved file
		// must match it byte for byte.
		byte[] cube = Files.readAllBytes(new File("stubs/lutserver/cube/" + ID + "/1.cube").toPath());
		assertArrayEquals(cube, Files.readAllBytes(new File(starter._fullpathfolder, name).toPath()));
		Host.idleUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
		Intent send = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.frontrow.vlog", send.getPackage());
		assertEquals("content://" + d.getPackageName() + ".provider/shared/" + name, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

		// A second tap on the same LUT only shows a toast and leaves one entry in the list.
		Host.click(downloadButton(d, 2));
		Host.idleUntil(() -> "Already downloaded!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, starter._list_download.getSize());

		// A new process plus a freshly created starter service reads the list back, which shows
		// the entry was stored and not only kept in memory.
		Host.newProcess();
		Robolectric.buildService(starter.class).create();
		Map<?, ?> kept = (Map<?, ?>) starter._list_download.Get(0);
		assertEquals(PACK + " - Lut 2", kept.get("title"));
		assertEquals(ID, kept.get("id"));
		assertEquals(name, kept.get("filename"));
	}

	@Test
	public void aServerErrorSaysNoInternetAndAddsNothing() {
		frm_detailslut d = open();
		// With Host.failing set before the tap, the download must end in the "No Internet" dialog,
		// with no entry and no started activity.
		Host.failing = true;
		Host.click(downloadButton(d, 1));
		// Waits until the progress dialog has been replaced by the result dialog.
		Host.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
		assertEquals("No Internet", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
		assertEquals(0, starter._list_download.getSize());
		assertNull(shadowOf(d).getNextStartedActivity());
	}

	@Test
	public void belowSdk29ADownloadAsksForStorageFirst() {
		frm_detailslut d = open();
		// SDK_INT is forced to 28 to reach the storage permission path; the finally block puts
		// back 35, so later tests see the usual level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
		try {
			String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
			Host.click(downloadButton(d, 1));
			assertEquals(write, shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
			// -1 is PERMISSION_DENIED; 0 below is PERMISSION_GRANTED.
			d.onRequestPermissionsResult(1, new String[] {write}, new int[] {-1});
			Host.idle();
			assertEquals("Permission denied!", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
			// The positive answer opens this app's details page in the system settings.
			Host.answer(AlertDialog.BUTTON_POSITIVE);
			Intent settings = shadowOf(d).getNextStartedActivity();
			assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
			assertEquals(Uri.parse("package:" + d.getPackageName()), settings.getData());

			Host.click(downloadButton(d, 1));
			// The grant comes before the result, so the retried download goes on and adds one
			// entry.
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(write);
			d.onRequestPermissionsResult(1, new String[] {write}, new int[] {0});
			Host.idleUntil(() -> starter._list_download.getSize() == 1);
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}
	}

	@Test
	public void reportEmailsTheReportAddressAndCloseFinishes() {
		frm_detailslut d = open();
		Host.click(d._lbl_report.getObject());
		assertEquals("Report DCMA", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		Intent mail = shadowOf(d).getNextStartedActivity();
		assertEquals(List.of("reports@luts.example"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
		assertEquals("I am author of " + PACK + "||" + ID, mail.getStringExtra(Intent.EXTRA_TEXT));
		Host.click(d._lbl_close.getObject());
		// Tapping close finishes the details activity.
		assertTrue(d.isFinishing());
	}

	@Test
	public void howToUseOpensTheHelp() {
		frm_detailslut d = open();
		Host.click(d._lbl_howtouse.getObject());
		// The help text must start with its heading.
		assertTrue(d._pnl_guide.getText().startsWith("How to use this app"));
	}
}
