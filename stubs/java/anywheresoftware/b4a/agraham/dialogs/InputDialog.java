// Stand-in for agraham's Dialogs B4A library (InputDialog.CustomLayoutDialog; not served by any registry): an AlertDialog around an empty panel for a custom layout.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class InputDialog {
	public static class CustomLayoutDialog {
		private AlertDialog dialog;

		/** Shows the dialog (a button per non-empty text; each closes it) and raises dialog_ready(panel), posted. */
		public Object ShowAsync(String title, String positive, String cancel, String negative, final BA ba, Bitmap icon, boolean cancelable) {
			Context c = BA.currentActivity(ba) != null ? BA.currentActivity(ba) : ba.context;
			final Box box = new Box(c);
			AlertDialog.Builder b = new AlertDialog.Builder(c).setView(box).setCancelable(cancelable);
			if (title != null && title.length() > 0)
				b.setTitle(title);
			if (icon != null)
				b.setIcon(new BitmapDrawable(c.getResources(), icon));
			// Buttons only close the dialog here, and no dialog_result is raised, unlike the
			// library, which raises Dialog_Result with the button's DialogResponse.
			if (positive != null && positive.length() > 0)
				b.setPositiveButton(positive, null);
			if (cancel != null && cancel.length() > 0)
				b.setNeutralButton(cancel, null);
			if (negative != null && negative.length() > 0)
				b.setNegativeButton(negative, null);
			final AlertDialog d = dialog = b.create();
			d.show();
			BA.handler.post(new Runnable() {
				public void run() {
					box.fit(box.getWidth(), box.getHeight());
					ba.raiseEvent(d, "dialog_ready", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), box.panel));
				}
			});
			return d;
		}

		public void SetSize(int width, int height) {
			dialog.getWindow().setLayout(width, height);
		}

		public void CloseDialog(BA ba, int result) {
			if (dialog != null)
				dialog.dismiss();
		}
	}

	/** The dialog's view: keeps the panel's BALayout.LayoutParams at its own size (the window's, until laid out). */
	static final class Box extends ViewGroup {
		final BALayout panel;

		Box(Context c) {
			super(c);
			panel = new BALayout(c);
			addView(panel, new BALayout.LayoutParams());
		}

		/** The panel takes w x h; unknown sizes (not laid out yet) are estimated from the window. */
		void fit(int w, int h) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) panel.getLayoutParams();
			if (w <= 0 || h <= 0) {
				if (lp.width > 0 && lp.height > 0)
					return;
				View decor = getRootView();
				w = decor.getWidth() > 0 ? decor.getWidth() : getResources().getDisplayMetrics().widthPixels * 9 / 10;
				h = decor.getHeight() > 0 ? decor.getHeight() : getResources().getDisplayMetrics().heightPixels / 2;
			}
			lp.width = w;
			lp.height = h;
		}

		@Override
		protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
			return p instanceof BALayout.LayoutParams;
		}

		@Override
		protected void onMeasure(int ws, int hs) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) panel.getLayoutParams();
			int w = MeasureSpec.getMode(ws) == MeasureSpec.UNSPECIFIED ? lp.width : MeasureSpec.getSize(ws);
			int h = MeasureSpec.getMode(hs) == MeasureSpec.UNSPECIFIED ? lp.height : MeasureSpec.getSize(hs);
			fit(w, h);
			panel.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
			setMeasuredDimension(w, h);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());
		}
	}
}
