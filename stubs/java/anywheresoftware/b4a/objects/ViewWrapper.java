// Stand-in for B4A's ViewWrapper (B4A runtime, not served by any registry): the base of the view wrappers; position and size live in BALayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Keeps each view's position and size in BALayout.LayoutParams and creates them on first use.
 * getLeft and getTop fall back to the view's own values when its parameters are not BALayout ones.
 * getWidth and getHeight fall back when the stored size is negative, as MATCH_PARENT is. Setters
 * call requestLayout so a change shows on the next layout pass.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Creates the view (newView) and wires its events. */
	public void Initialize(BA ba, String eventName) {
		setObject(newView(context(ba)));
		innerInitialize(ba, eventName);
	}

	@SuppressWarnings("unchecked")
	protected T newView(Context c) {
		return (T) new View(c);
	}

	static Context context(BA ba) {
		return ba.activity != null ? ba.activity : ba.context;
	}

	/** Wires <event>_click only when the module has that sub, so a panel without one lets touches through. */
	public void innerInitialize(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		final String click = this.eventName + "_click";
		// This stub wires only click, while B4A's ViewWrapper also raises <event>_longclick when
		// that sub exists.
		if (this.eventName.length() > 0 && ba.subExists(click))
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, click);
				}
			});
	}

	ViewGroup.LayoutParams lp() {
		T v = getObject();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p == null) {
			p = new BALayout.LayoutParams();
			v.setLayoutParams(p);
		}
		return p;
	}

	private BALayout.LayoutParams balp() {
		ViewGroup.LayoutParams p = lp();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		return null;
	}

	public int getLeft() {
		BALayout.LayoutParams p = balp();
		return p != null ? p.left : getObject().getLeft();
	}

	public int getTop() {
		BALayout.LayoutParams p = balp();
		return p != null ? p.top : getObject().getTop();
	}

	public int getWidth() {
		int w = lp().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public int getHeight() {
		int h = lp().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setLeft(int left) {
		BALayout.LayoutParams p = balp();
		if (p != null)
			p.left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		BALayout.LayoutParams p = balp();
		if (p != null)
			p.top = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	public void SetLayout(int left, int top, int width, int height) {
		if (balp() == null)
			getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
		BALayout.LayoutParams p = balp();
		p.left = left;
		p.top = top;
		p.width = width;
		p.height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	/** The background colour; a rounded GradientDrawable background keeps its corners. */
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof android.graphics.drawable.GradientDrawable)
			((android.graphics.drawable.GradientDrawable) d.mutate()).setColor(color);
		else
			getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public void SendToBack() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup) {
			ViewGroup p = (ViewGroup) v.getParent();
			p.removeView(v);
			p.addView(v, 0);
		}
	}
}
