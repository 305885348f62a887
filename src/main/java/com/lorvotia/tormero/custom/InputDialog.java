/*
 * Centered modal dialog that shows a message with a text field and returns the entered text on
 * confirm. The constructor builds the window and binds the buttons in initView, then writes the
 * message in initData, which needs mTvContent to be found first. Cancel only closes the dialog.
 * Confirm closes it and then hands the field's text to OnClickListener if one was given.
 */
package com.lorvotia.tormero.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.utils.TextUtil;

public class InputDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private String content;
    private TextView mTvContent, mBtnCancel, mBtnConfirm;
    private EditText mEdAmount;
    private OnClickListener onClickListener;

    public InputDialog(Context context, String content, OnClickListener onClickListener) {
        this.context = context;
        this.content = content;
        this.onClickListener = onClickListener;

        initView();
        initData();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_amount, null);
        dialog = new Dialog(context, R.style.style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 获取Dialog的window，居中显示
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wl);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is 80 percent of the display width, for example 864 on a display 1080 pixels
        // wide.
        lp.width = (int)(display.getWidth() * 0.8f);
        dialog.getWindow().setAttributes(lp);
        // 设置window的位置
        wl.x = 0;
        wl.y = 0;

        mTvContent = view.findViewById(R.id.tv_dialog_content);
        mBtnCancel = view.findViewById(R.id.btn_dialog_cancel);
        mEdAmount = view.findViewById(R.id.edit_amount);
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm = view.findViewById(R.id.btn_dialog_confirm);
        mBtnConfirm.setOnClickListener(this);
    }

    private void initData() {
        mTvContent.setText(content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_cancel:
                dialog.dismiss();
                break;
            case R.id.btn_dialog_confirm:
                dialog.dismiss();
                // A null listener is allowed; the entered text is then discarded.
                if (onClickListener != null) {
                    onClickListener.onConfirmClick(TextUtil.getString(mEdAmount));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns back-key cancelling and cancelling by touching outside on or off together. It returns
     * the underlying Dialog so callers can configure it further.
     */
    public Dialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public void showDialog() {
        dialog.show();
    }

    public interface OnClickListener {
        void onConfirmClick(String content);
    }
}
