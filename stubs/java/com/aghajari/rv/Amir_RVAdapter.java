// Stand-in for Aghajari's Amir_RVAdapter B4A library (not served by any registry): a RecyclerView adapter whose item count, holders and binding come from the module's event subs.
package com.aghajari.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("rawtypes")
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
	/** Raises event_getitemcount, event_oncreateviewholder(holder, viewType), event_onbindviewholder(holder, position) on ba. */
	public void Initialize(BA ba, String eventName, int notUsed) {
		setObject(new Adapter(ba, eventName.toLowerCase(BA.cul)));
	}

	static final class Holder extends RecyclerView.ViewHolder {
		final PanelWrapper panel;

		Holder(Cell cell) {
			super(cell);
			panel = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), cell.panel);
		}
	}

	static final class Adapter extends RecyclerView.Adapter<Holder> {
		private final BA ba;
		private final String event;

		Adapter(BA ba, String event) {
			this.ba = ba;
			this.event = event;
		}

		/** Synchronous calls from the RecyclerView: run even while the activity is paused. */
		private Object raise(String sub, Object... params) {
			return ba.raiseEvent2(this, true, event + sub, false, params);
		}

		@Override
		public int getItemCount() {
			Object n = raise("_getitemcount");
			return n instanceof Number ? ((Number) n).intValue() : 0;
		}

		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
			Cell cell = new Cell(parent.getContext(), cellWidth(parent));
			Holder h = new Holder(cell);
			raise("_oncreateviewholder", h.panel, viewType);
			cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell.lp().height));
			return h;
		}

		@Override
		public void onBindViewHolder(Holder h, int position) {
			raise("_onbindviewholder", h.panel, position);
			ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
			int height = ((Cell) h.itemView).lp().height;
			if (lp != null && lp.height != height) {
				lp.height = height;
				h.itemView.requestLayout();
			}
		}
	}

	/** A cell's width: the recycler's (or, before its layout, its LayoutParams' or parent's) width over the span count. */
	static int cellWidth(ViewGroup rv) {
		int w = rv.getWidth();
		if (w <= 0 && rv.getLayoutParams() != null && rv.getLayoutParams().width > 0)
			w = rv.getLayoutParams().width;
		if (w <= 0 && rv.getParent() instanceof View)
			w = ((View) rv.getParent()).getWidth();
		if (w <= 0)
			w = rv.getResources().getDisplayMetrics().widthPixels;
		w -= rv.getPaddingLeft() + rv.getPaddingRight();
		if (rv instanceof RecyclerView && ((RecyclerView) rv).getLayoutManager() instanceof GridLayoutManager)
			w /= ((GridLayoutManager) ((RecyclerView) rv).getLayoutManager()).getSpanCount();
		return w;
	}

	/** The item view: holds the holder's panel (a BALayout keeping its own LayoutParams) and takes its height. */
	static final class Cell extends ViewGroup {
		final BALayout panel;

		Cell(Context c, int width) {
			super(c);
			panel = new BALayout(c);
			addView(panel, new BALayout.LayoutParams(0, 0, width, Common.DipToCurrent(50)));
		}

		BALayout.LayoutParams lp() {
			return (BALayout.LayoutParams) panel.getLayoutParams();
		}

		@Override
		protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
			return p instanceof BALayout.LayoutParams;
		}

		@Override
		protected void onMeasure(int ws, int hs) {
			BALayout.LayoutParams lp = lp();
			panel.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.width), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY));
			setMeasuredDimension(resolveSize(lp.left + lp.width, ws), resolveSize(lp.top + lp.height, hs));
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			BALayout.LayoutParams lp = lp();
			panel.layout(lp.left, lp.top, lp.left + panel.getMeasuredWidth(), lp.top + panel.getMeasuredHeight());
		}
	}
}
