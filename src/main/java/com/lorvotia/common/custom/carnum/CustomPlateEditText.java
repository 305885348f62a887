/*
 * Lays out a row of single-character EditText boxes in two groups and moves focus between them as
 * the user types. The first group always has two boxes and the second has MAX_LENGTH_PART2 boxes,
 * five by default. initEditText builds both groups from scratch, and setMaxInputLength calls it
 * again after changing the second group's length. Each box gets its own TextWatcher. When a box
 * becomes non-empty, focus moves to the next box, and that chain crosses from the first group into
 * the second. The separate EditText et is only written by setValue.
 */
package com.lorvotia.common.custom.carnum;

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

import com.lorvotia.common.R;
import com.lorvotia.common.utils.ScreenUtil;
import com.lorvotia.common.utils.TextUtil;

import java.lang.reflect.Method;

/**
 *完成回调编辑：
 *
 *
 * setInputCompleteListener
 *
 * setValue 设置默认值
 *
 *   setMaxInputLength 设置第二段最大输入长度；分为2,5两段
 *
 */
public class CustomPlateEditText extends RelativeLayout {
    private Context mContext;
    private InputMethodManager imm;//软键盘管理类
    private LinearLayout ll_part_one, ll_part_two;
    /**
     * A separate field from the boxes; the parameter of initEvent has the same name and shadows it
     * inside the watcher.
     */
    private EditText et;

    /**
     * Index order matches both on-screen order and the order in which focus moves forward.
     */
    private EditText[] editTexts_part1;
    private EditText[] editTexts_part2;
    /**
     * Stays at 2; the watcher addresses editTexts_part1[0] and editTexts_part1[1] directly.
     */
    private int MAX_LENGTH_PART1 = 2;
    /**
     * Length of the second group; setMaxInputLength replaces it and rebuilds the boxes.
     */
    private int MAX_LENGTH_PART2 = 5;

    private InputCompleteListener inputCompleteListener;//监听输入完成

    private int currentPart = 0;//当前分段

    public CustomPlateEditText(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CustomPlateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public CustomPlateEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    public CustomPlateEditText(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView();
    }


    private void initView() {
        //软键盘管理类
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this as root attaches the layout's children to this RelativeLayout, so
        // the containers can be found right after.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_edittext_custom_plate, this);
        ll_part_one = view.findViewById(R.id.ll_part_one);
        ll_part_two = view.findViewById(R.id.ll_part_two);
        et = view.findViewById(R.id.et);

        initEditText();
    }

    public void initEditText() {
        editTexts_part1 = new EditText[MAX_LENGTH_PART1];
        // A negative length gives an empty array and no boxes, rather than a
        // NegativeArraySizeException.
        editTexts_part2 = new EditText[Math.max(MAX_LENGTH_PART2, 0)];

        // Clearing first keeps a rebuild from adding boxes next to the old ones.
        ll_part_two.removeAllViews();
        ll_part_one.removeAllViews();
        for (int i = 0; i < MAX_LENGTH_PART1; i++) {
            //实例化每个EditText控件
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edittext_custom_plate, null);
            EditText editText = view.findViewById(R.id.tv_content);

            int width = ScreenUtil.dp2px(mContext, 40);//宽度
            int padding = ScreenUtil.dp2px(mContext, 5);//内边距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
            // Margins are raw pixels, while the width is 40dp converted to pixels.
            layoutParams.setMargins(10, 0, 10, 0);
            view.setLayoutParams(layoutParams);
            editTexts_part1[i] = editText;
            ll_part_one.addView(view);
            initEvent(editText);
        }

        for (int i = 0; i < MAX_LENGTH_PART2; i++) {
            //实例化每个EditText控件
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edittext_custom_plate, null);
            EditText editText = view.findViewById(R.id.tv_content);
            int width = ScreenUtil.dp2px(mContext, 40);//宽度
            int padding = ScreenUtil.dp2px(mContext, 5);//内边距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(10, 0, 10, 0);
            view.setLayoutParams(layoutParams);
            editTexts_part2[i] = editText;
            ll_part_two.addView(view);
            initEvent(editText);
        }
    }

    /**
     * Writes only to et; the boxes keep their text.
     */
    public void setValue(String value) {
        et.setText(value);
    }


    //set方法设置第二段最大输入长度
    public void setMaxInputLength(int length) {
        // The rebuild creates new, empty boxes, so any text typed into the old ones is lost.
        MAX_LENGTH_PART2 = length;
        initEditText();

    }

    //编辑框监听添加
    private void initEvent(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a box that holds only whitespace count as empty, so focus stays
                // where it is.
                String content = et.getText().toString().trim();

                // EditText does not override equals, so this compares identity, which tells which
                // box fired.
                if (et.equals(editTexts_part1[0])) {
                    if (TextUtil.isEmpty(content)) {
                    } else {
                        editTexts_part1[1].requestFocus();
                        editTexts_part1[1].setFocusable(true);
                    }

                } else if (et.equals(editTexts_part1[1])) {
                    if (TextUtil.isEmpty(content)) {
                        // Clearing the second box moves focus back to the first box; no box moves
                        // focus backwards on clearing.
                        currentPart = 0;
                        editTexts_part1[0].requestFocus();
                        editTexts_part1[0].setFocusable(true);
                    } else {
                        // Filling the second box hands focus to the first box of the second group.
                        editTexts_part2[0].requestFocus();
                        editTexts_part2[0].setFocusable(true);
                    }

                } else {

                    // Finds the box's index. With length 5, filling index 2 focuses index 3, while
                    // filling index 4 moves nowhere.
                    for (int i = 0; i < MAX_LENGTH_PART2; i++) {
                        if (et.equals(editTexts_part2[i])) {
                            if (TextUtil.isEmpty(content)) {
                            } else if (i + 1 < MAX_LENGTH_PART2) {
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
     * 隐藏系统键盘
     */
    private void hideSoftInput(EditText et) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 10 and below, removing the input type is what keeps the keyboard away.
        if (sdkInt <= 10) {
            et.setInputType(InputType.TYPE_NULL);
        } else {
            ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                // Called through reflection; any failure is printed, and only the window-level
                // hiding applies.
                Method setShowSoftInputOnFocus = EditText.class.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(et, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //输入完成监听
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Receives the entered text as a single string.
     */
    public interface InputCompleteListener {
        void inputComplete(String content);
    }


}
