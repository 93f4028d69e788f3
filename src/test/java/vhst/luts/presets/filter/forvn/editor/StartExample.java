/*
 * Starts the app from a cold process state as the tests do, prints the texts of every visible text
 * view on the screen, and saves the decor view as a PNG. NATIVE graphics mode makes draw produce
 * real pixels, so the saved image is more than a blank bitmap.
 */
package vhst.luts.presets.filter.forvn.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in Robolectric, prints the texts on the screen and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
	@Test
	public void start() throws Exception {
		Host.newProcess();
		main m = Host.startMain();
		View screen = m.getWindow().getDecorView();
		System.out.println("On screen: " + Host.texts(screen));
		// The decor view has already been measured and laid out by setup, so its width and height
		// are non-zero and can size the bitmap.
		Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect here.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}
}
