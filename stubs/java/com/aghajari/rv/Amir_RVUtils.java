// Stand-in for Aghajari's Amir_RVUtils B4A library (not served by any registry): measures the height a label needs for a text.
package com.aghajari.rv;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class Amir_RVUtils {
	/** Height in px of the text laid out at the label's width (its LayoutParams' when set), padding, size and line spacing. */
	@SuppressWarnings("deprecation")
	public float GetTextHeight(TextView tv, CharSequence text) {
		ViewGroup.LayoutParams lp = tv.getLayoutParams();
		int w = lp != null && lp.width > 0 ? lp.width : tv.getWidth();
		w = Math.max(1, w - tv.getPaddingLeft() - tv.getPaddingRight());
		StaticLayout sl = new StaticLayout(text == null ? "" : text, tv.getPaint(), w, Layout.Alignment.ALIGN_NORMAL,
				tv.getLineSpacingMultiplier(), tv.getLineSpacingExtra(), tv.getIncludeFontPadding());
		return sl.getHeight() + tv.getPaddingTop() + tv.getPaddingBottom();
	}
}
