// Stand-in for B4A's keywords.constants.Colors (B4A runtime, not served by any registry): colour constants and builders.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Gray = 0xFF888888, LightGray = 0xFFCCCCCC,
			Red = 0xFFFF0000, Magenta = 0xFFFF00FF;

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}
}
