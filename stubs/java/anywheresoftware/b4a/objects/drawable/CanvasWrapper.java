// Stand-in for B4A's drawable.CanvasWrapper (B4A runtime, not served by any registry): only its BitmapWrapper, bitmaps loaded from files or assets.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String file) throws IOException {
			InitializeSample(dir, file, 0, 0);
		}

		/** Decodes with the largest power-of-two sample that keeps the bitmap at least maxWidth x maxHeight. */
		public void InitializeSample(String dir, String file, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			if (maxWidth > 0 && maxHeight > 0) {
				o.inJustDecodeBounds = true;
				decode(dir, file, o);
				int sample = 1;
				while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
					sample *= 2;
				o = new BitmapFactory.Options();
				o.inSampleSize = sample;
			}
			Bitmap b = decode(dir, file, o);
			if (b == null)
				throw new IOException("Error loading bitmap: " + file);
			setObject(b);
		}

		private static Bitmap decode(String dir, String file, BitmapFactory.Options o) throws IOException {
			try (InputStream in = File.OpenInput(dir, file).getObject()) {
				return BitmapFactory.decodeStream(in, null, o);
			}
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}
	}
}
