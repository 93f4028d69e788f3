// Stand-in for B4A's LayoutBuilder (B4A runtime, not served by any registry): loads res/layout/<name>.xml into a panel, binds its views to the module's fields and runs the designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Layout files: an AbsoluteLayout root (its background goes to the target panel) whose children sit at
 * android:layout_x/y in dp; match_parent stretches a view to its parent's right/bottom edge. A nested
 * AbsoluteLayout becomes a panel (BALayout); a FrameLayout is a placeholder: for a field of a view wrapper
 * type the wrapper's own view is created there (TabStripViewPager), else a panel that is a custom view's base.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
		/** Stretched to the parent's right (fillWidth) or bottom (fillHeight) edge. */
		public boolean fillWidth, fillHeight;
		ViewWrapperAndAnchor parent;
		int rootWidth, rootHeight;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** B4A's AutoScaleAll: left, top, width and height times 1 + rate x (screen diagonal / 320x480 diagonal - 1), in dip. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		if (views.isEmpty())
			return;
		DisplayMetrics dm = views.values().iterator().next().vw.getObject().getResources().getDisplayMetrics();
		double s = 1 + scaleRate * (Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density) / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> v = a.vw;
			int l = (int) (v.getLeft() * s), t = (int) (v.getTop() * s);
			int pw = a.parent == null ? a.rootWidth : a.parent.vw.getWidth(), ph = a.parent == null ? a.rootHeight : a.parent.vw.getHeight();
			// Text size is not scaled here, unlike B4A's AutoScaleAll, which also scales a view's
			// text size.
			v.SetLayout(l, t, a.fillWidth ? pw - l : (int) (v.getWidth() * s), a.fillHeight ? ph - t : (int) (v.getHeight() * s));
		}
	}

	/** Loads into parent at its size (LayoutParams, else laid-out size, else the screen's). */
	public static void LoadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		LoadLayout(name, parent, size(parent, true), size(parent, false), ba);
	}

	private static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? -1 : width ? lp.width : lp.height;
		if (s <= 0)
			s = width ? v.getWidth() : v.getHeight();
		DisplayMetrics dm = v.getResources().getDisplayMetrics();
		return s > 0 ? s : width ? dm.widthPixels : dm.heightPixels;
	}

	private static final class Load {
		BA ba;
		Object module, callback;
		Class<?> moduleClass;
		final LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		final ArrayList<Object[]> customViews = new ArrayList<Object[]>();
	}

	public static void LoadLayout(String name, ViewGroup parent, int width, int height, BA ba) throws Exception {
		Context ctx = ba.activity != null ? ba.activity : parent.getContext();
		int id = ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
		if (root.getBackground() != null)
			parent.setBackground(root.getBackground());
		Load ld = new Load();
		ld.ba = ba;
		ld.module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		ld.moduleClass = ld.module == null ? null : ld.module.getClass();
		ld.callback = ba.eventsTarget != null ? ba.eventsTarget : ld.moduleClass;
		move(root, parent, width, height, null, ld);
		for (Object[] cv : ld.customViews) {
			View base = (View) cv[1];
			LabelWrapper lbl = new LabelWrapper();
			TextView tv = new TextView(ctx);
			if (cv[2] instanceof TextView) {
				tv.setText(((TextView) cv[2]).getText());
				tv.setTextSize(0, ((TextView) cv[2]).getTextSize());
			}
			lbl.setObject(tv);
			// The props map stays empty here, unlike B4A, which fills it with the view's designer
			// properties.
			anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
			props.Initialize();
			call(cv[0], "_designercreateview", base, lbl, props);
			cv[2] = new int[] {base.getLayoutParams().width, base.getLayoutParams().height};
		}
		String pkg = ld.moduleClass != null ? ld.moduleClass.getPackage().getName() : ctx.getPackageName();
		Class<?> script = null;
		try {
			script = Class.forName(pkg + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			// a layout without a script
		}
		if (script != null)
			invoke(script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class),
					null, ba, parent, new LayoutValues(), new HashMap<Object, Object>(), ld.views, width, height,
					ctx.getResources().getDisplayMetrics().density);
		for (Object[] cv : ld.customViews) {
			ViewGroup.LayoutParams lp = ((View) cv[1]).getLayoutParams();
			int[] before = (int[]) cv[2];
			if ((lp.width != before[0] || lp.height != before[1]) && find(cv[0].getClass(), "_base_resize") != null)
				call(cv[0], "_base_resize", (double) lp.width, (double) lp.height);
		}
	}

	/** Moves from's children into to (width pw, height ph) as BALayout views, binding each to its field. */
	private static void move(ViewGroup from, ViewGroup to, int pw, int ph, ViewWrapperAndAnchor parentA, Load ld) throws Exception {
		View[] kids = new View[from.getChildCount()];
		for (int i = 0; i < kids.length; i++)
			kids[i] = from.getChildAt(i);
		from.removeAllViews();
		for (View x : kids) {
			AbsoluteLayout.LayoutParams xl = (AbsoluteLayout.LayoutParams) x.getLayoutParams();
			int l = xl.x, t = xl.y, w = xl.width < 0 ? pw - l : xl.width, h = xl.height < 0 ? ph - t : xl.height;
			String id = x.getId() == View.NO_ID ? null : x.getResources().getResourceEntryName(x.getId());
			Field f = null;
			if (id != null && ld.moduleClass != null) {
				try {
					f = ld.moduleClass.getField("_" + id);
				} catch (NoSuchFieldException e) {
					// a view the code does not name
				}
			}
			Class<?> ft = f == null ? null : f.getType();
			boolean wrapper = ft != null && ViewWrapper.class.isAssignableFrom(ft);
			ViewWrapper vw = wrapper ? (ViewWrapper) ft.getDeclaredConstructor().newInstance() : new ConcreteViewWrapper();
			View v;
			if (x instanceof FrameLayout && wrapper) {
				vw.Initialize(ld.ba, id);
				v = (View) vw.getObject();
			} else if (x instanceof FrameLayout || x instanceof AbsoluteLayout) {
				v = new BALayout(x.getContext());
				v.setBackground(x.getBackground());
			} else
				v = x;
			v.setVisibility(x.getVisibility());
			to.addView(v, new BALayout.LayoutParams(l, t, w, h));
			if (vw.getObjectOrNull() == null) {
				vw.setObject(v);
				if (id != null)
					vw.innerInitialize(ld.ba, id);
			}
			if (wrapper)
				f.set(ld.module, vw);
			else if (ft != null && find(ft, "_designercreateview") != null) {
				Object cv = ft.getDeclaredConstructor().newInstance();
				call(cv, "_initialize", ld.ba, ld.callback, id);
				f.set(ld.module, cv);
				ld.customViews.add(new Object[] {cv, v, x});
			}
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor(vw);
			a.parent = parentA;
			a.rootWidth = pw;
			a.rootHeight = ph;
			a.fillWidth = xl.width == ViewGroup.LayoutParams.MATCH_PARENT;
			a.fillHeight = xl.height == ViewGroup.LayoutParams.MATCH_PARENT;
			ld.views.put(id != null ? id.toLowerCase(BA.cul) : "#" + ld.views.size(), a);
			if (x instanceof AbsoluteLayout)
				move((ViewGroup) x, (ViewGroup) v, w, h, a, ld);
		}
	}

	private static Method find(Class<?> c, String name) {
		for (Method m : c.getMethods())
			if (m.getName().equals(name))
				return m;
		return null;
	}

	private static Object call(Object target, String name, Object... args) throws Exception {
		return invoke(find(target.getClass(), name), target, args);
	}

	private static Object invoke(Method m, Object target, Object... args) throws Exception {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
		}
	}
}
