// Stand-in for B4A's keywords.Bit (B4A runtime, not served by any registry): bitwise helpers.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}
}
