// Stand-in for Aghajari's Amir_RecyclerView B4A library (not served by any registry): an androidx RecyclerView as a grid or list, with a divider and scrollbar settings.
package com.aghajari.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Set the style first: Builder.Build creates the RecyclerView with whatever style is held at that
 * moment. It picks a grid manager for a span above zero and a vertical list otherwise, and records
 * that choice in layoutType. ScrollSettings and DividerBuilder act on the view that Build created,
 * so Build must have run before them.
 */
public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
	private int style, layoutType = 1;

	/** Builds the next RecyclerView over the style resource of that name (call before Initializer). */
	public void SetRecyclerViewStyle(BA ba, String styleName) {
		style = ba.context.getResources().getIdentifier(styleName, "style", ba.context.getPackageName());
	}

	public Builder Initializer(BA ba, String eventName) {
		return new Builder(ba);
	}

	/** 1 list, 2 grid. */
	public int getLayoutType() {
		return layoutType;
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		getObject().setAdapter(adapter);
	}

	public ScrollSettings getScrollSettings() {
		return new ScrollSettings();
	}

	public DividerBuilder DividerHorizontal() {
		return new DividerBuilder();
	}

	public class Builder {
		private final BA ba;
		private int span;

		Builder(BA ba) {
			this.ba = ba;
		}

		public Builder GridView(int spanCount) {
			span = spanCount;
			return this;
		}

		public Builder ListView() {
			span = 0;
			return this;
		}

		public Builder Vertical() {
			return this;
		}

		public void Build() {
			Context c = style != 0 ? new ContextThemeWrapper(ba.context, style) : ba.context;
			RecyclerView rv = new RecyclerView(c);
			if (span > 0)
				rv.setLayoutManager(new GridLayoutManager(c, span));
			else
				rv.setLayoutManager(new LinearLayoutManager(c, RecyclerView.VERTICAL, false));
			layoutType = span > 0 ? 2 : 1;
			setObject(rv);
		}
	}

	public class ScrollSettings {
		public void setScrollBarSize(int size) {
			getObject().setScrollBarSize(size);
		}
	}

	/** A line under every item but the last (at least 1 px thick), inset by the margins. */
	public class DividerBuilder {
		private int color = 0xFFDDDDDD, left, right, size = 1;

		public DividerBuilder Color(int color) {
			this.color = color;
			return this;
		}

		public DividerBuilder Margin2(int left, int right) {
			this.left = left;
			this.right = right;
			return this;
		}

		public DividerBuilder Size(int size) {
			this.size = Math.max(1, size);
			return this;
		}

		public void Build() {
			final Paint paint = new Paint();
			paint.setColor(color);
			final int l = left, r = right, s = size;
			getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
					out.set(0, 0, 0, isLast(view, parent, state) ? 0 : s);
				}

				@Override
				public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
					for (int i = 0; i < parent.getChildCount(); i++) {
						View v = parent.getChildAt(i);
						if (isLast(v, parent, state))
							continue;
						float top = v.getBottom() + v.getTranslationY();
						c.drawRect(v.getLeft() + l, top, v.getRight() - r, top + s, paint);
					}
				}
			});
		}
	}

	static boolean isLast(View v, RecyclerView parent, RecyclerView.State state) {
		int p = parent.getChildAdapterPosition(v);
		return p == RecyclerView.NO_POSITION || p == state.getItemCount() - 1;
	}
}
