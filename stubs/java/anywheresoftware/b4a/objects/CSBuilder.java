// Stand-in for B4A's CSBuilder (B4A runtime, not served by any registry): builds a styled CharSequence from nested spans.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Builds styled text on a SpannableStringBuilder. Each style call records its span and the current
 * length on a stack. Pop applies the newest span over the text appended since then, and drops the
 * span when nothing was appended. Image instead appends one U+FFFC character that carries an
 * ImageSpan, so it needs no Pop.
 */
public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(new Object[] {span, getObject().length()});
		return this;
	}

	/** Text size in dip. */
	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Typeface(Typeface typeface) {
		return push(new Shift(typeface, 0));
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder Alignment(Layout.Alignment alignment) {
		return push(new AlignmentSpan.Standard(alignment));
	}

	public CSBuilder Bold() {
		return push(new StyleSpan(Typeface.BOLD));
	}

	/** Shifts the text that follows by shift pixels (negative: up). */
	public CSBuilder VerticalAlign(int shift) {
		return push(new Shift(null, shift));
	}

	/** Appends the bitmap scaled to width x height, on the baseline or the bottom of the line. */
	public CSBuilder Image(Bitmap bitmap, int width, int height, boolean baseline) {
		BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bitmap);
		d.setBounds(0, 0, width, height);
		int start = getObject().length();
		getObject().append("\uFFFC");
		getObject().setSpan(new ImageSpan(d, baseline ? DynamicDrawableSpan.ALIGN_BASELINE : DynamicDrawableSpan.ALIGN_BOTTOM),
				start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	/** Closes the last opened span. */
	public CSBuilder Pop() {
		if (open.isEmpty())
			return this;
		Object[] s = open.remove(open.size() - 1);
		int start = (Integer) s[1], end = getObject().length();
		if (end > start)
			getObject().setSpan(s[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(getObjectOrNull());
	}

	static final class Shift extends MetricAffectingSpan {
		private final Typeface typeface;
		private final int shift;

		Shift(Typeface typeface, int shift) {
			this.typeface = typeface;
			this.shift = shift;
		}

		@Override
		public void updateMeasureState(TextPaint p) {
			if (typeface != null)
				p.setTypeface(typeface);
			p.baselineShift += shift;
		}

		@Override
		public void updateDrawState(TextPaint p) {
			updateMeasureState(p);
		}
	}
}
