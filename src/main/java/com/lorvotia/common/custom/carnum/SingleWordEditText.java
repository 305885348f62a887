/*
 * Shows the text of the EditText et one character per cell, in MAX_LENGTH TextView cells inside
 * ll, five by default. A single watcher on et runs after every change. It trims the text and
 * notifies the listener once the length reaches MAX_LENGTH, then rewrites every cell.
 * setMaxInputLength rebuilds the cells for a new count.
 */
package com.lorvotia.common.custom.carnum;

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

import com.lorvotia.common.R;
import com.lorvotia.common.utils.ScreenUtil;

/**
 * 输入内容逐字分格显示的输入框
 */
public class SingleWordEditText extends RelativeLayout {
    private Context mContext;
    private InputMethodManager imm;//软键盘管理类
    private LinearLayout ll;
    private EditText et;
    /**
     * One cell per character position, sized to MAX_LENGTH.
     */
    private TextView[] textViews;
    private int MAX_LENGTH = 5;


    private InputCompleteListener inputCompleteListener;//监听输入完成

    public SingleWordEditText(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SingleWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public SingleWordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    public SingleWordEditText(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView();
    }


    private void initView() {
        //软键盘管理类
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_edittext_single_word, this);
        ll = view.findViewById(R.id.ll);
        et = view.findViewById(R.id.et);

        // Cells must exist before the watcher is attached, because the watcher writes to
        // textViews.
        initEditText();
        initEvent();
    }

    public void initEditText() {
        // length must not be negative, since it sizes this array.
        textViews = new TextView [MAX_LENGTH];

        // Clearing first keeps a rebuild from adding cells next to the old ones.
        ll.removeAllViews();

        for (int i = 0; i < MAX_LENGTH; i++) {
            //实例化每个TextView控件
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edittext_single_word, null);
            TextView textView = view.findViewById(R.id.tv_content);

            int width = ScreenUtil.dp2px(mContext, 40);//宽度
            int padding = ScreenUtil.dp2px(mContext, 5);//内边距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(10, 0, 10, 0);
            // A weight of 1 gives each cell an equal share of ll's spare space.
            layoutParams.weight =1;
            view.setLayoutParams(layoutParams);
            textViews[i] = textView;
            ll.addView(view);
        }
    }

    public void setValue(String value){
        // setText fires the watcher, so the cells and the listener see this value right away.
        et.setText(value);
    }

    //set方法设置最大输入长度
    public void setMaxInputLength(int length) {
        MAX_LENGTH = length;
        // The new cells stay empty until et's text next changes.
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

                // Fires on every change while the trimmed length is at least MAX_LENGTH, and
                // before the cells refresh. With 5 cells, "ABCDEF" is passed whole.
                if (inputCompleteListener != null && content.length() >= MAX_LENGTH) {
                    inputCompleteListener.inputComplete(content);
                }

                // With 5 cells and "AB", cells 0 and 1 show A and B and cells 2 to 4 are cleared;
                // with "ABCDEF" only A to E are shown.
                for (int i = 0; i < MAX_LENGTH; i++) {
                    //逐格显示输入的字符，多余的格子清空
                    if (i < content.length()) {
                        textViews[i].setText(content.charAt(i)+"");
                    } else {
                        textViews[i].setText("");
                    }
                }

            }
        });
    }


    //输入完成监听
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete(String content);
    }


}
