// Stand-in for B4A's LabelWrapper (B4A runtime, not served by any registry): a TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	protected TextView newView(Context c) {
		return new TextView(c);
	}
}
