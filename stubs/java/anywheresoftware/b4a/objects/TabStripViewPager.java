// Stand-in for B4A's TabStripViewPager (B4A library, not served by any registry): a strip of tab titles over an androidx ViewPager whose pages are loaded layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Builds a vertical Host: a 48 dp scrolling strip of title TextViews above a ViewPager whose
 * adapter serves the pages list in order. Each LoadLayout sizes a new BALayout page to the
 * wrapper's height minus the strip, loads the layout into it, and adds a title that selects that
 * page when clicked. Page changes recolour the titles, white for the selected one, and raise
 * <event>_pageselected when the module has that sub.
 */
public class TabStripViewPager extends ViewWrapper<TabStripViewPager.Host> {
	/** Read by reflection by the app (its tabsContainer holds the title TextViews). */
	public TabStrip tabStrip;

	public static class TabStrip extends HorizontalScrollView {
		public final LinearLayout tabsContainer;

		TabStrip(Context c) {
			super(c);
			setHorizontalScrollBarEnabled(false);
			setBackgroundColor(0xFF171717);
			tabsContainer = new LinearLayout(c);
			addView(tabsContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	/** The view: the tab strip on top of the pager. */
	public static class Host extends LinearLayout {
		public final TabStrip tabStrip;
		public final ViewPager pager;
		final ArrayList<View> pages = new ArrayList<View>();
		final int stripHeight;

		Host(Context c) {
			super(c);
			setOrientation(VERTICAL);
			stripHeight = (int) (48 * getResources().getDisplayMetrics().density);
			tabStrip = new TabStrip(c);
			addView(tabStrip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stripHeight));
			pager = new ViewPager(c);
			pager.setId(View.generateViewId());
			pager.setOffscreenPageLimit(8);
			pager.setAdapter(new PagerAdapter() {
				public int getCount() {
					return pages.size();
				}

				public boolean isViewFromObject(View v, Object o) {
					return v == o;
				}

				public Object instantiateItem(ViewGroup container, int position) {
					View v = pages.get(position);
					if (v.getParent() == null)
						container.addView(v);
					return v;
				}

				public void destroyItem(ViewGroup container, int position, Object o) {
					container.removeView((View) o);
				}
			});
			addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		}

		void highlight(int selected) {
			for (int i = 0; i < tabStrip.tabsContainer.getChildCount(); i++)
				((TextView) tabStrip.tabsContainer.getChildAt(i)).setTextColor(i == selected ? Color.WHITE : 0xFF9E9E9E);
		}
	}

	@Override
	protected Host newView(Context c) {
		return new Host(c);
	}

	@Override
	public void setObject(Host host) {
		super.setObject(host);
		tabStrip = host == null ? null : host.tabStrip;
	}

	/** Also raises <event>_pageselected(position) when the page changes. */
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String event = this.eventName + "_pageselected";
		final Host h = getObject();
		h.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			public void onPageSelected(int position) {
				h.highlight(position);
				if (ba.subExists(event))
					ba.raiseEvent(h, event, position);
			}
		});
	}

	/** Adds a page holding the layout (its views bound to the module's fields) and its tab title. */
	public void LoadLayout(String layout, CharSequence title) throws Exception {
		final Host h = getObject();
		Context c = h.getContext();
		BALayout page = new BALayout(c);
		int w = getWidth(), height = getHeight() - h.stripHeight;
		page.setLayoutParams(new ViewGroup.LayoutParams(w, height));
		LayoutBuilder.LoadLayout(layout, page, w, height, ba);
		final int index = h.pages.size();
		h.pages.add(page);
		TextView t = new TextView(c);
		t.setText(title);
		t.setGravity(Gravity.CENTER);
		t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		int pad = h.stripHeight / 4;
		t.setPadding(pad, 0, pad, 0);
		t.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				h.pager.setCurrentItem(index);
			}
		});
		h.tabStrip.tabsContainer.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		h.pager.getAdapter().notifyDataSetChanged();
		h.highlight(h.pager.getCurrentItem());
	}

	public void ScrollTo(int index, boolean smooth) {
		getObject().pager.setCurrentItem(index, smooth);
	}
}
