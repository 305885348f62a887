/*
 * Presents entry as single-character EditText boxes in two groups: part one has two boxes and part
 * two has MAX_LENGTH_PART2 boxes, five unless changed. Construction inflates the container, then
 * initEditText fills both groups and gives every box a text watcher. The watchers move focus
 * forward when a box gets non-empty text, crossing from part one into part two, and clearing the
 * second part-one box steps back to the first.
 */
package com.lorvotia.store_partner.ui.workorder.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvotia.common.utils.ScreenUtil;
import com.lorvotia.common.utils.TextUtil;
import com.lorvotia.store_partner.R;

import java.lang.reflect.Method;

public class CustomPlateEditText extends RelativeLayout {
    private Context mContext;
    private LinearLayout ll_part_one, ll_part_two;
    private EditText et, editTexts_part1[], editTexts_part2[];
    private InputMethodManager imm;
    private InputCompleteListener inputCompleteListener;
    /**
     * Part one stays at two boxes because the watcher reads editTexts_part1[0] and [1] directly;
     * part two's count sizes editTexts_part2 and changes only through setMaxInputLength.
     */
    private int MAX_LENGTH_PART1 = 2, MAX_LENGTH_PART2 = 5;
    private int currentPart = 0;

    public CustomPlateEditText(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CustomPlateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CustomPlateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public CustomPlateEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    /**
     * Inflating with this as root attaches the layout's children to this view, and the containers
     * must be found before initEditText clears and refills them.
     */
    private void initView() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_edittext_custom_plate, this);
        ll_part_one = inflate.findViewById(R.id.ll_part_one);
        ll_part_two = inflate.findViewById(R.id.ll_part_two);
        et = inflate.findViewById(R.id.et);
        initEditText();
    }

    /**
     * Rebuilds both groups from scratch: the arrays are replaced and the containers emptied first,
     * so a later call leaves no old boxes or watchers behind and discards typed text.
     */
    public void initEditText() {
        editTexts_part1 = new EditText[MAX_LENGTH_PART1];
        editTexts_part2 = new EditText[MAX_LENGTH_PART2];
        ll_part_two.removeAllViews();
        ll_part_one.removeAllViews();

        // 第一部分的EditText
        for (int i = 0; i < MAX_LENGTH_PART1; i++) {
            // The item is inflated without a parent, so its LinearLayout params are set by hand:
            // 40 dp wide, full container height, with 10 raw pixels of margin at each side.
            View viewPart1 = LayoutInflater.from(mContext).inflate(R.layout.item_edittext_custom_plate, null);
            EditText et_content = viewPart1.findViewById(R.id.tv_content);
            int width = ScreenUtil.dp2px(mContext, 40);
            int height = ScreenUtil.dp2px(mContext, 5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(10, 0, 10, 0);
            viewPart1.setLayoutParams(layoutParams);
            editTexts_part1[i] = et_content;
            ll_part_one.addView(viewPart1);
            // A part-one watcher refers to editTexts_part2[0], filled only by the next loop; text
            // changes arrive after initEditText returns.
            initEvent(et_content);
        }

        // 第二部分的EditText
        for (int i = 0; i < MAX_LENGTH_PART2; i++) {
            View viewPart2 = LayoutInflater.from(mContext).inflate(R.layout.item_edittext_custom_plate, null);
            EditText et_content = viewPart2.findViewById(R.id.tv_content);
            int width = ScreenUtil.dp2px(mContext, 40);
            int height = ScreenUtil.dp2px(mContext, 5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(10, 0, 10, 0);
            viewPart2.setLayoutParams(layoutParams);
            editTexts_part2[i] = et_content;
            ll_part_two.addView(viewPart2);
            initEvent(et_content);
        }
    }

    public void setValue(String editText) {
        et.setText(editText);
    }

    /**
     * Should be at least 1, since a filled second part-one box moves focus to editTexts_part2[0];
     * rebuilding clears every box.
     */
    public void setMaxInputLength(int MAX_LENGTH) {
        this.MAX_LENGTH_PART2 = MAX_LENGTH;
        initEditText();
    }

    private void initEvent(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a box holding only spaces counts as empty and does not advance
                // focus.
                String content = editText.getText().toString().trim();

                if (editText.equals(editTexts_part1[0])) {
                    if (!TextUtil.isEmpty(content)) {
                        editTexts_part1[1].requestFocus();
                        editTexts_part1[1].setFocusable(true);
                    }
                } else if (editText.equals(editTexts_part1[1])) {
                    // Filling this box jumps to the first part-two box; emptying it steps back to
                    // the first box, like a backspace.
                    if (!TextUtil.isEmpty(content)) {
                        editTexts_part2[0].requestFocus();
                        editTexts_part2[0].setFocusable(true);
                    } else {
                        currentPart = 0;
                        editTexts_part1[0].requestFocus();
                        editTexts_part1[0].setFocusable(true);
                    }
                } else {
                    // Finds the box's index in part two and, if filled, focuses the next one; with
                    // five boxes, filling index 2 focuses index 3, while filling index 4 keeps
                    // focus since 5 < 5 fails. Emptying a part-two box moves focus nowhere.
                    for (int i = 0; i < MAX_LENGTH_PART2; i++) {
                        if (editText.equals(editTexts_part2[i])) {
                            if (!TextUtil.isEmpty(content) && i + 1 < MAX_LENGTH_PART2) {
                                editTexts_part2[i + 1].requestFocus();
                                editTexts_part2[i + 1].setFocusable(true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Up to API 10 clears the box's input type; otherwise forces the window's keyboard hidden,
     * which needs mContext to be an Activity, and calls setShowSoftInputOnFocus(false) by
     * reflection, printing and swallowing any failure.
     */
    private void hideSoftInput(EditText textView) {
        if (Build.VERSION.SDK_INT <= 10) {
            textView.setInputType(InputType.TYPE_NULL);
        } else {
            ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(textView, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete(String content);
    }

}
