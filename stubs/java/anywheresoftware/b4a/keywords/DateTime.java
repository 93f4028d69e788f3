// Stand-in for B4A's keywords.DateTime (B4A runtime, not served by any registry): date and time of ticks in B4A's default formats.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
	public static String Date(long ticks) {
		// Always MM/dd/yyyy here, unlike B4A, where DateTime.DateFormat can change it.
		return new SimpleDateFormat("MM/dd/yyyy", anywheresoftware.b4a.BA.cul).format(new Date(ticks));
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat("HH:mm:ss", anywheresoftware.b4a.BA.cul).format(new Date(ticks));
	}
}
