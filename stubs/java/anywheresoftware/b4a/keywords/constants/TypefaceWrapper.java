// Stand-in for B4A's TypefaceWrapper (B4A runtime, not served by any registry): fonts from the app's assets and the two icon fonts.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	public static Typeface LoadFromAssets(String fileName) {
		Typeface t = cache.get(fileName);
		if (t == null) {
			t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
			cache.put(fileName, t);
		}
		return t;
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("b4x_fontawesome.ttf");
	}

	public static Typeface getMATERIALICONS() {
		return LoadFromAssets("b4x_materialicons.ttf");
	}
}
