// Stand-in for B4A's RuntimePermissions (B4A runtime, not served by any registry): checking and requesting permissions, and the app's own external folder.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
	public static final String PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

	public boolean Check(String permission) {
		return ContextCompat.checkSelfPermission(BA.applicationContext, permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** Raises activity_permissionresult(permission, result): at once when granted, else after the user answers. */
	public void CheckAndRequest(BA ba, String permission) {
		Activity a = BA.currentActivity(ba);
		if (Check(permission) || a == null) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, Check(permission)});
			return;
		}
		ActivityCompat.requestPermissions(a, new String[] {permission}, 1);
	}

	/** The app's folder on external storage (no permission needed), created when missing. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
		if (dir == null)
			dir = BA.applicationContext.getFilesDir();
		dir = new java.io.File(dir, subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}
