// Stand-in for B4A's keywords.B4AApplication (B4A runtime, not served by any registry): the app's icon, label and package.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
	public static CanvasWrapper.BitmapWrapper getIcon() {
		Context c = BA.applicationContext;
		Drawable d = c.getApplicationInfo().loadIcon(c.getPackageManager());
		Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, b.getWidth(), b.getHeight());
		d.draw(new Canvas(b));
		return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
	}

	public static String getLabelName() {
		Context c = BA.applicationContext;
		return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
	}

	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}
}
