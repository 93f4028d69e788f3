// Stand-in for B4A's ButtonWrapper (B4A runtime, not served by any registry): a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button newView(Context c) {
		return new Button(c);
	}
}
