/*
 * Builds and shows a centred confirmation dialog with a title, a message, cancel and confirm
 * buttons and a close icon. Callers set texts and callbacks through Builder, whose setters write
 * straight into one TormeroDialog, and build then creates the views and fills them. The dialog
 * field is null until build runs, so showDialog and setCancelable need build first. Button and
 * close clicks dismiss the dialog, and every dismissal reaches the optional OnDismiss callback.
 */
package com.lorvotia.common.custom;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvotia.common.R;

public class TormeroDialog implements View.OnClickListener {

    private Activity context;
    private TextView mTvTitle, mTvContent, mBtnCancel, mBtnConfirm;
    private View vDivider, lDivider;
    private Dialog dialog;

    /**
     * Default texts used unless the builder replaces them.
     */
    private String title = "提示";
    private String content;
    private String cancel = "取消";
    private String confirm = "确认";

    private OnDismiss onDismiss;
    private OnConfirmClick onConfirmClick;
    private OnCancelClick onCancelClick;

    /**
     * Only stores the activity; the views and dialog are created later by initView from
     * Builder.build.
     */
    public TormeroDialog(Activity context) {
        this.context = context;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_common, null);
        dialog = new Dialog(context, R.style.style_dialog);
        //去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置位置
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        //设置弹出框
        dialog.setContentView(view);
        //设置点击外部可以取消
        dialog.setCanceledOnTouchOutside(true);
        //设置宽度
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is 80% of the display width, e.g. 864 px on a 1080 px wide screen.
        p.width = (int) (d.getWidth() * 0.8f);
        window.setAttributes(p);
        window.getAttributes().x = 0;
        window.getAttributes().y = 0;
        //根据id在布局中找到控件对象
        mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mTvContent = view.findViewById(R.id.tv_dialog_content);
        vDivider = view.findViewById(R.id.v_divider);
        lDivider = view.findViewById(R.id.l_divider);
        mBtnCancel = view.findViewById(R.id.btn_dialog_cancel);
        View imvClose = view.findViewById(R.id.imv_close);

        //为按钮绑定点击事件监听器
        imvClose.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm = view.findViewById(R.id.btn_dialog_confirm);
        mBtnConfirm.setOnClickListener(this);
        //关闭回调
        dialog.setOnDismissListener(dialog -> {
            if (onDismiss != null) {
                onDismiss.onDismiss();
            }
        });
    }

    private void initData() {
        mTvTitle.setText(title);
        mTvContent.setText(content);
        mBtnCancel.setText(cancel);
        mBtnConfirm.setText(confirm);

        // A null or empty button text hides that button and its divider, giving a one-button or
        // no-button dialog.
        if (cancel == null || "".equals(cancel)) {
            mBtnCancel.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }
        if (confirm == null || "".equals(confirm)) {
            mBtnConfirm.setVisibility(View.GONE);
            lDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Setters take effect only if called before build, because initData copies the field values
     * into the views once.
     */
    public static class Builder {
        TormeroDialog tormeroDialog;

        public Builder(Activity activity) {
            tormeroDialog = new TormeroDialog(activity);
        }

        public Builder setTitle(String title) {
            tormeroDialog.title = title;
            return this;
        }

        public Builder setContent(String content) {
            tormeroDialog.content = content;
            return this;
        }

        public Builder setCancel(String cancel) {
            tormeroDialog.cancel = cancel;
            return this;
        }

        public Builder setConfirm(String confirm) {
            tormeroDialog.confirm = confirm;
            return this;
        }

        public Builder setOnConfirmClick(OnConfirmClick onConfirmClick) {
            tormeroDialog.onConfirmClick = onConfirmClick;
            return this;
        }

        public Builder setOnCancelClick(OnCancelClick onCancelClick) {
            tormeroDialog.onCancelClick = onCancelClick;
            return this;
        }

        public Builder setOnDismiss(OnDismiss onDismiss) {
            tormeroDialog.onDismiss = onDismiss;
            return this;
        }

        /**
         * initView must run before initData, since initData writes into the views that initView
         * finds.
         */
        public TormeroDialog build() {
            tormeroDialog.initView();
            tormeroDialog.initData();
            return tormeroDialog;
        }
    }

    // 监听事件
    @Override
    public void onClick(View v) {
        // In both button branches the dialog is dismissed before the matching callback runs; the
        // close icon only dismisses.
        if (v.getId() == R.id.btn_dialog_cancel) {
            dialog.dismiss();
            if (onCancelClick != null) {
                onCancelClick.onClick();
            }
        } else if (v.getId() == R.id.btn_dialog_confirm) {
            dialog.dismiss();
            if (onConfirmClick != null) {
                onConfirmClick.onClick();
            }
        } else if (v.getId() == R.id.imv_close) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void onCancelClick();

        void onConfirmClick();

        void onDismiss();
    }

    public interface OnConfirmClick {
        void onClick();
    }

    public interface OnCancelClick {
        void onClick();
    }

    public interface OnDismiss {
        void onDismiss();
    }

    /**
     * Sets both back-key and outside-touch cancelation together and returns the underlying Dialog.
     */
    public Dialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public void showDialog() {
        dialog.show();
    }
}
