// Stand-in for B4A's IntentWrapper (B4A runtime, not served by any registry): building the intents the app starts.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri == null || uri.length() == 0 ? null : Uri.parse(uri)));
	}

	/** Sets the MIME type and keeps the data URI (Intent.setType alone would clear it). */
	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}

	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value instanceof Parcelable)
			i.putExtra(name, (Parcelable) value);
		else if (value instanceof Integer)
			i.putExtra(name, (Integer) value);
		else if (value instanceof Boolean)
			i.putExtra(name, (Boolean) value);
		else
			i.putExtra(name, String.valueOf(value));
	}

	public void SetPackage(String packageName) {
		getObject().setPackage(packageName);
	}

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
