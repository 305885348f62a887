/*
 * Mirrors the trimmed text of the EditText et into a row of MAX_LENGTH TextView cells, one
 * character per cell, and calls the completion listener whenever that text reaches MAX_LENGTH
 * characters. Construction inflates the layout, builds the cells, then attaches the watcher;
 * setMaxInputLength rebuilds the cells, and the watcher reads textViews and MAX_LENGTH on every
 * change, so it follows the new size.
 */
package com.lorvotia.store_partner.ui.workorder.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotia.common.utils.ScreenUtil;
import com.lorvotia.store_partner.R;

public class SingleWordEditText extends RelativeLayout {
    private Context mContext;
    private LinearLayout ll;
    private TextView textViews[];
    private EditText et;
    private InputMethodManager imm;
    private InputCompleteListener inputCompleteListener;
    private int MAX_LENGTH = 5;

    public SingleWordEditText(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SingleWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public SingleWordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public SingleWordEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    /**
     * initEditText must precede initEvent, since the watcher writes into textViews.
     */
    private void initView() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_edittext_single_word, this);
        ll = inflate.findViewById(R.id.ll);
        et = inflate.findViewById(R.id.et);
        initEditText();
        initEvent();
    }

    /**
     * Clears the container and replaces the array, so repeated calls leave exactly MAX_LENGTH
     * cells; each cell has weight 1 with wrap-content size, sharing spare space equally, and 10
     * raw pixels of side margin.
     */
    public void initEditText() {
        textViews = new TextView[MAX_LENGTH];

        ll.removeAllViews();

        for (int i = 0; i < MAX_LENGTH; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edittext_single_word, null);
            TextView et_content = view.findViewById(R.id.tv_content);
            int width = ScreenUtil.dp2px(mContext, 40);
            int height = ScreenUtil.dp2px(mContext, 5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(10, 0, 10, 0);
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);
            textViews[i] = et_content;
            ll.addView(view);
        }
    }

    public void setValue(String editText) {
        et.setText(editText);
    }


    /**
     * Rebuilt cells start blank; text already in et is shown again only after its next change.
     */
    public void setMaxInputLength(int MAX_LENGTH) {
        this.MAX_LENGTH = MAX_LENGTH;
        initEditText();
    }

    private void initEvent() {

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = et.getText().toString().trim();
                if (inputCompleteListener != null) {
                    // Fires on every change while the length is at least MAX_LENGTH, before the
                    // cells update: with five cells, "AB12C" fires, and typing a sixth character
                    // fires again with six.
                    if (content.length() >= MAX_LENGTH) {
                        inputCompleteListener.inputComplete(content);
                    }
                }
                // Characters past MAX_LENGTH are not shown and missing ones blank a cell; with
                // five cells, "AB1" gives A, B, 1 and two empty cells.
                for (int i = 0; i < MAX_LENGTH; i++) {
                    if (i < content.length()) {
                        // charAt gives one UTF-16 unit, so a character outside the Basic
                        // Multilingual Plane spreads over two cells.
                        textViews[i].setText(content.charAt(i) + "");
                    } else {
                        textViews[i].setText("");
                    }
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete(String content);
    }
}
