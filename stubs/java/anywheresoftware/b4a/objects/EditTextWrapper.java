// Stand-in for B4A's EditTextWrapper (B4A runtime, not served by any registry): an EditText.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText newView(Context c) {
		return new EditText(c);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
