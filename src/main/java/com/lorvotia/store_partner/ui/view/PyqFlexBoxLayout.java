/*
 * Wrapping flex layout that shows a list of strings as single-line tag views, marks one as
 * selected and reports taps to a listener. setData rebuilds all children from the list, and the
 * shared click listener maps a tapped view back to its position through the label stored as its
 * tag.
 */
package com.lorvotia.store_partner.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvotia.store_partner.R;

import java.util.List;

public class PyqFlexBoxLayout extends FlexboxLayout {

    /**
     * List from the last setData call; the click listener looks labels up in it, so it must still
     * hold the items on screen.
     */
    private List<String> mData;
    public OnChooseChangeListener mOnChooseChangeListener;

    public PyqFlexBoxLayout(Context context) {
        super(context);
        init();
    }

    public PyqFlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PyqFlexBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFlexWrap(1);// 自动换行
        setShowDivider(SHOW_DIVIDER_MIDDLE);
        setDividerDrawableVertical(
                ContextCompat.getDrawable(getContext(), R.drawable.shape_common_divide_width_40));
        setDividerDrawableHorizontal(ContextCompat.getDrawable(getContext(),
                R.drawable.shape_common_divide_height_15));
    }

    /**
     * Clears the old tags first, so a null or empty list leaves the layout empty; an indexSelected
     * outside 0..size-1, such as -1, selects nothing.
     */
    public void setData(List<String> data, int indexSelected) {
        removeAllViews();
        mData = data;
        if (mData == null || mData.isEmpty()) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            addView(mData.get(i), indexSelected == i);
        }
    }

    /**
     * Inflated without attaching, so the tag can be styled before it is added; the label is stored
     * as the view tag for the click lookup.
     */
    public void addView(String item, boolean isSelected) {
        TextView textView = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.item_flexly_tag_box, this, false);
        textView.setTag(item);
        textView.setSelected(isSelected);
        textView.setTextColor(
                getResources().getColor(isSelected ? R.color.white : R.color.color_717171));
        textView.setOnClickListener(mOnClickListener);
        textView.setText(item);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        addView(textView);
    }

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnChooseChangeListener != null) {
                String data = (String) v.getTag();
                // indexOf finds the first equal label, so with duplicate labels such as
                // ["A","B","A"] a tap on the last tag reports index 0; the tags' selected state is
                // not changed here.
                int index = mData.indexOf(data);
                mOnChooseChangeListener.onChange(index, (String) v.getTag());
            }
        }
    };

    public void setOnChooseChangeListener(OnChooseChangeListener onChooseChangeListener) {
        mOnChooseChangeListener = onChooseChangeListener;
    }

    public interface OnChooseChangeListener {
        void onChange(int index, String tag);
    }
}
