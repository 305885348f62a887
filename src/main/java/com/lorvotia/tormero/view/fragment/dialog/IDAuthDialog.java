/*
 * Shows a centred, untitled confirm/cancel dialog built from the dialog_id_auth layout and reports
 * only the confirm choice to its caller. The constructor inflates and configures the Dialog at
 * once, so showDialog can be called straight after construction, and it can be called again later
 * because the same Dialog is reused. Both buttons dismiss the dialog. Only confirm invokes the
 * OnClickListener callback.
 */
package com.lorvotia.tormero.view.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvotia.tormero.R;

public class IDAuthDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private TextView mBtnConfirm, mBtnCancel;

    /**
     * Optional receiver of the confirm choice; it may be null, in which case confirm just closes
     * the dialog.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onConfirmClick();
    }

    public IDAuthDialog(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_id_auth, null);
        dialog = new Dialog(context, R.style.style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.setContentView(view);
        // With back-key cancel and outside-touch cancel both turned off, the two buttons are the
        // only way to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The width is set as a fraction of the display width, e.g. a 1080 px wide display gives
        // (int)(1080 * 0.8) = 864 px.
        p.width = (int) (d.getWidth() * 0.8F); // 宽度设置为屏幕的0.8
        window.setAttributes(p);

        lp.x = 0;// 新位置X坐标
        lp.y = 0;// 新位置Y坐标
        // These ids must exist in dialog_id_auth, or the casts and setOnClickListener calls fail
        // during construction.
        mBtnCancel = (TextView) view.findViewById(R.id.btn_dialog_cancel);
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm = (TextView) view.findViewById(R.id.btn_dialog_confirm);
        mBtnConfirm.setOnClickListener(this);
    }

    public void showDialog() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_cancel:
                dialog.dismiss();
                break;
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // screen does not leave this dialog on top.
            case R.id.btn_dialog_confirm:
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirmClick();
                }
                break;
        }
    }
}
