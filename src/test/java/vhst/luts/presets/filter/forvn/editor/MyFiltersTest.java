/*
 * Tests of the My Filters tab. Each test writes its download history straight into the starter's
 * key-value store, with a small .cube file for each entry and staggered file times, and then opens
 * the tab. Each card is the parent of its title view, and its children at indexes 4, 5 and 7 are
 * clicked to share, delete and open the download.
 */
package vhst.luts.presets.filter.forvn.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.keywords.DateTime;

@RunWith(RobolectricTestRunner.class)
public class MyFiltersTest {
	/**
	 * Both are "title||id" strings. Which one is newer follows only from its position in the
	 * withDownloads arguments, not from its name.
	 */
	static final String OLD = "Vintage Film Look LUTs Presets - Lut 1||31460518", NEW = "Moody Autumn Tones LUTs Collection - Lut 4||31460744";

	@Before
	public void newProcess() throws Exception {
		Host.newProcess();
	}

	/** Earlier downloads ("title||id") in the store, each newer than the one before, then main on My Filters. */
	main withDownloads(String... downloads) throws Exception {
		// The starter service is created first because the entries use starter._fullpathfolder and
		// starter._kvs.
		Robolectric.buildService(starter.class).create();
		ArrayList<Object> list = new ArrayList<>();
		for (int i = 0; i < downloads.length; i++) {
			LinkedHashMap<Object, Object> entry = new LinkedHashMap<>();
			entry.put("title", starter._laytitlethoi(downloads[i]));
			entry.put("id", starter._layidthoi(downloads[i]));
			// The filename comes from the title plus ".cube", cleaned by _taotenfileok. For
			// example, "Vintage Film Look LUTs Presets - Lut 1.cube" becomes
			// "VintageFilmLookLUTsPresets-Lut1.cube", the name that the open test below expects.
			entry.put("filename", frm_detailslut._taotenfileok(entry.get("title") + ".cube"));
			File f = new File(starter._fullpathfolder, (String) entry.get("filename"));
			Files.writeString(f.toPath(), "LUT_3D_SIZE 2\n");
			// Entry i is given the time 1_700_000_000_000 + i × 60 000 ms, so each argument is one
			// minute newer than the one before it.
			f.setLastModified(1_700_000_000_000L + i * 60_000L);
			list.add(entry);
		}
		starter._kvs._put("list_download", list);
		// The list is stored under "list_download", and the starter is asked to update its values
		// before main starts and reads them.
		starter._updatevalue();
		main m = Host.startMain();
		// Tab label index 1 is My Filters, matching the tab order that MainTest checks.
		Host.click((View) main._getalltablabels(m._tb_main).Get(1));
		return m;
	}

	static ViewGroup card(main m, String download) throws Exception {
		return (ViewGroup) Host.find(m._pnl_downloaded.getObject(), starter._laytitlethoi(download)).getParent();
	}

	@Test
	public void listsDownloadsNewestFirstWithFileDateAndTime() throws Exception {
		main m = withDownloads(OLD, NEW);
		assertTrue(m._pnl_downloaded.getObject().isShown());
		assertFalse(m._pnl_emtydownload.getObject().isShown());
		List<String> shown = Host.texts(m._pnl_downloaded.getObject());
		int newest = shown.indexOf(starter._laytitlethoi(NEW));
		assertTrue(newest >= 0 && newest < shown.indexOf(starter._laytitlethoi(OLD)));
		// NEW was the second argument (i = 1), so its file time is the base plus one minute. Its
		// date and time, joined by "-", show right after its title.
		long modified = 1_700_000_000_000L + 60_000L;
		assertEquals(DateTime.Date(modified) + "-" + DateTime.Time(modified), shown.get(newest + 1));
	}

	@Test
	public void withNoDownloadsTheEmptyPanelShows() throws Exception {
		main m = withDownloads();
		assertTrue(m._pnl_emtydownload.getObject().isShown());
		assertFalse(m._pnl_downloaded.getObject().isShown());
		assertTrue(Host.texts(m._pnl_emtydownload.getObject()).contains("How to use"));
	}

	@Test
	public void tappingADownloadOpensIt() throws Exception {
		main m = withDownloads(OLD);
		// Child 7 opens the file: the expected intent is ACTION_VIEW on a FileProvider content URI
		// built from the package name, "shared" and the cleaned filename.
		Host.click(card(m, OLD).getChildAt(7));
		Host.idleUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
		Intent view = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("content://" + m.getPackageName() + ".provider/shared/VintageFilmLookLUTsPresets-Lut1.cube", view.getDataString());
		assertEquals("application/octet-stream", view.getType());

		new File(starter._fullpathfolder, "VintageFilmLookLUTsPresets-Lut1.cube").delete();
		Host.click(card(m, OLD).getChildAt(7));
		// The sleep gives any background work started by the tap time to finish, so an intent it
		// started late would still be caught by the null check.
		Thread.sleep(300);
		Host.idle();
		assertEquals(null, shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void theShareIconSendsIt() throws Exception {
		main m = withDownloads(OLD);
		Host.click(card(m, OLD).getChildAt(4));
		Host.idleUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
		Intent send = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("content://" + m.getPackageName() + ".provider/shared/VintageFilmLookLUTsPresets-Lut1.cube",
				send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
	}

	@Test
	public void theDeleteIconAsksThenRemovesFileAndEntry() throws Exception {
		main m = withDownloads(OLD, NEW);
		// The neutral answer keeps both entries. The card is looked up again before every click,
		// since the list is shown anew after each change.
		Host.click(card(m, NEW).getChildAt(5));
		Host.answer(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(2, starter._list_download.getSize());
		Host.click(card(m, NEW).getChildAt(5));
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, starter._list_download.getSize());
		assertFalse(new File(starter._fullpathfolder, "MoodyAutumnTonesLUTsCollection-Lut4.cube").exists());
		assertFalse(Host.texts(m._pnl_downloaded.getObject()).contains(starter._laytitlethoi(NEW)));
		// Deleting the last entry empties the stored "list_download" list too, and the empty panel
		// shows in place of the list.
		Host.click(card(m, OLD).getChildAt(5));
		Host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, starter._list_download.getSize());
		assertTrue(((List<?>) starter._kvs._get("list_download")).isEmpty());
		assertTrue(m._pnl_emtydownload.getObject().isShown());
	}
}
