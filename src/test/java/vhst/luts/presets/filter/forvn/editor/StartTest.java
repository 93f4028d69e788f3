package vhst.luts.presets.filter.forvn.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void newProcess() throws Exception {
		Host.newProcess();
	}

	@Test
	public void splashClosesThenThreeTabs() throws Exception {
		main m = Host.startMain();
		assertTrue(m._img_logoapp.IsInitialized());
		System.out.println(Host.texts(m.getWindow().getDecorView()));
		assertEquals(3, main._getalltablabels(m._tb_main).getSize());
	}
}
