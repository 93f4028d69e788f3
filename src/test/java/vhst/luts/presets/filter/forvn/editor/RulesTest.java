/*
 * Tests of the starter's and frm_detailslut's helper rules, run after the starter service has been
 * created in a fresh process: substrings, "title||id" parsing, download matching and removal, pack
 * search, the two shift coders, and filename cleaning. The last test drives httpjob to failure and
 * waits for its "jobdone" event.
 */
package vhst.luts.presets.filter.forvn.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/** The rules that the jobs rest on, run in the started starter service. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Before
	public void starter() throws Exception {
		Host.newProcess();
		Robolectric.buildService(starter.class).create();
	}

	static Map entry(String filename) {
		Map m = new Map();
		m.Initialize();
		m.Put("filename", filename);
		return m;
	}

	/**
	 * Each entry goes into the list as its raw map object (getObject), so Get returns a
	 * java.util.Map, as the removal test relies on.
	 */
	static List list(Map... entries) {
		List l = new List();
		l.Initialize();
		for (Map e : entries)
			l.Add(e.getObject());
		return l;
	}

	@Test
	public void midIsOneBasedWithALength() throws Exception {
		// _mid counts from 1: start 2 with length 2 takes the 2nd and 3rd characters of "abcd".
		// Start 4 with length 2 would need a 5th character, so it throws.
		assertEquals("bc", starter._mid("abcd", 2, 2));
		try {
			starter._mid("abcd", 4, 2);
			throw new AssertionError("a range past the end must throw");
		} catch (StringIndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void idAndTitleComeFromEitherSideOfTheSeparatorWithFallbacks() throws Exception {
		assertEquals("31460392", starter._layidthoi("Cinematic||31460392"));
		assertEquals("Cinematic", starter._laytitlethoi("Cinematic||31460392"));
		// When the text has no "||", the id falls back to a fixed value and the title is the whole
		// text. A null text gives a fixed title.
		assertEquals("24150681", starter._layidthoi("no separator"));
		assertEquals("no separator", starter._laytitlethoi("no separator"));
		assertEquals("12 White As Snow Video LUTs Presets", starter._laytitlethoi(null));
	}

	@Test
	public void downloadsMatchByFilename() throws Exception {
		// An empty download list never matches. Matching looks only at the "filename" value.
		assertFalse(starter._checkhasindownload(entry("a.cube"), list()));
		assertTrue(starter._checkhasindownload(entry("b.cube"), list(entry("a.cube"), entry("b.cube"))));
		assertFalse(starter._checkhasindownload(entry("c.cube"), list(entry("a.cube"), entry("b.cube"))));
	}

	@Test
	public void removeFromListDropsEveryMatchAndLeavesTheListAlone() throws Exception {
		// Two of the three entries are "a.cube", and both are dropped. The returned list is a new
		// one, so l keeps all 3 entries.
		List l = list(entry("a.cube"), entry("b.cube"), entry("a.cube"));
		List rest = starter._removefromlist(entry("a.cube"), l);
		assertEquals(1, rest.getSize());
		assertEquals("b.cube", ((java.util.Map<?, ?>) rest.Get(0)).get("filename"));
		assertEquals(3, l.getSize());
	}

	@Test
	public void searchMatchesAnyCaseAndAnEmptyKeyMatchesAll() throws Exception {
		starter._timkiemluts("VINTAGE film");
		assertEquals(Arrays.asList("Vintage Film Look LUTs Presets||31460518"), starter._list_alluts.getObject());
		// The empty key brings back all 4 packs after the narrowing search above.
		starter._timkiemluts("");
		assertEquals(4, starter._list_alluts.getSize());
	}

	@Test
	public void shiftCodersMoveEachCharacterAndUndoEachOther() throws Exception {
		assertEquals("nzzv", starter._encrypanalogstringads("http"));
		assertEquals("http", starter._decryptanalogstringads("nzzv"));
		assertEquals("|\u0088\u0088\u0084", starter._encryptidads("http"));
		assertEquals("http", starter._decryptidads("|\u0088\u0088\u0084"));
		assertEquals("", starter._decryptidads(""));
	}

	@Test
	public void fileNamesKeepOnlyLettersDigitsDotsAndDashes() throws Exception {
		// The é, the spaces and the ? are dropped, while the letters, digits, dash and dot stay.
		assertEquals("Caf-Lut2.cube", frm_detailslut._taotenfileok("Café - Lut 2?.cube"));
	}

	@Test
	public void aFailedJobEndsWithoutSuccessAndStillRaisesJobDone() throws Exception {
		// There are two ways to fail: a bare name with no scheme or host, and a file the server
		// lacks, which answers 404.
		for (String link : new String[] {"vnfilter-v2.txt", Host.serverUrl() + "missing.txt"}) {
			httpjob job = new httpjob();
			job._initialize(starter.processBA, "check", starter.getObject());
			job._download(link);
			Object[] done = new Object[1];
			// The waiter's sender filter is the job itself, so only this job's "jobdone" resumes
			// it. result[0] is the job, and its _success must be false.
			Common.WaitFor("jobdone", starter.processBA, new BA.ResumableSub() {
				public void resume(BA ba, Object[] result) {
					done[0] = result[0];
				}
			}, job);
			Host.idleUntil(() -> done[0] != null);
			assertSame(job, done[0]);
			assertFalse(job._success);
		}
	}
}
