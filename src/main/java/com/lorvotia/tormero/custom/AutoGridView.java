/*
 * GridView that measures itself tall enough to show every row rather than a scrollable part of
 * them.
 */
package com.lorvotia.tormero.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class AutoGridView extends GridView {

	public AutoGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AutoGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoGridView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Let the grid take its full content height, e.g. inside a scroll view
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
		// bits store the mode; the parent's height spec is ignored.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
