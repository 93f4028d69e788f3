// Stand-in for B4A's DateUtils library module (not served by any registry): the app only runs its process globals, which hold nothing it reads.
package b4a.example;

public class dateutils {
	public static String _process_globals() {
		return "";
	}
}
