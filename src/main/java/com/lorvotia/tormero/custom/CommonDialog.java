/*
 * Builds a centred alert dialog with an optional status icon, a title, content text and up to two
 * buttons, then reports clicks and dismissals to an optional OnClickListener. Every constructor
 * stores its texts and then calls initView and initData in that order: initView inflates the
 * layout, sizes the window and wires click listeners, and initData fills the views and hides the
 * parts left empty. Nothing is shown until showDialog is called. Every button and the close icon
 * dismiss the dialog, and the dismiss listener reports each dismissal.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.utils.TimerUtil;

public class CommonDialog implements View.OnClickListener {

    /**
     * Icon id meaning "no icon"; Android resource ids are never 0, so it cannot clash with a real
     * drawable.
     */
    public final static int NULL = 0;

    private Context context;
    private Dialog dialog;

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mBtnCancel;
    private TextView mBtnConfirm;

    private ImageView mImvStatus;

    private View vDivider;
    private View lDivider;

    private String title;
    private String content;
    private String cancel;
    private String confirm;

    private int resId;

    /**
     * Null for the two constructors that take no listener; every use of this field checks for null
     * first.
     */
    private OnClickListener onClickListener;


    public CommonDialog(Context context, int resId, String title, String content, String cancel, String confirm, OnClickListener onClickListener) {
        this.context = context;
        this.resId = resId;
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
        this.onClickListener = onClickListener;

        initView();
        initData();
    }

    /**
     * Uses the default title and the default cancel and confirm labels, with no icon.
     */
    public CommonDialog(Context context, String content, OnClickListener onClickListener) {
        this.context = context;
        this.resId = NULL;
        this.title = "提示";
        this.cancel = "取消";
        this.confirm = "确认";
        this.content = content;
        this.onClickListener = onClickListener;

        initView();
        initData();
    }


    public CommonDialog(Context context, String content, String cancel, String confirm, OnClickListener onClickListener) {
        this.context = context;
        this.resId = NULL;
        this.title = "提示";
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
        this.onClickListener = onClickListener;

        initView();
        initData();
    }


    /**
     * No listener is stored, so clicks only dismiss the dialog.
     */
    public CommonDialog(Context context, int resId, String title, String content, String cancel, String confirm) {
        this.context = context;
        this.resId = resId;
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;

        initView();
        initData();
    }


    public CommonDialog(Context context, String content, String cancel, String confirm) {
        this.context = context;
        this.resId = NULL;
        this.title = "提示";
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;

        initView();
        initData();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        dialog = new Dialog(context, R.style.style_dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the display width, for example 1080 px gives 864 px; height is left as
        // the layout sets it.
        lp.width = (int) (display.getWidth() * 0.8f);
        window.setAttributes(lp);

        params.x = 0;
        params.y = 0;

        mImvStatus = view.findViewById(R.id.imv_status);

        mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mTvContent = view.findViewById(R.id.tv_dialog_content);

        vDivider = view.findViewById(R.id.v_divider);
        lDivider = view.findViewById(R.id.l_divider);

        mBtnCancel = view.findViewById(R.id.btn_dialog_cancel);
        view.findViewById(R.id.imv_close).setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        mBtnConfirm = view.findViewById(R.id.btn_dialog_confirm);
        mBtnConfirm.setOnClickListener(this);

        // Runs for every way the dialog closes: either button, the close icon, a touch outside,
        // back when cancelable, and the timed close.
        dialog.setOnDismissListener(dialog -> {
            if(onClickListener!=null) onClickListener.onDismiss();
        });
    }

    private void initData() {
        // Comparing with NULL decides whether the icon shows; any other value is loaded as a
        // drawable resource.
        if(resId==NULL) {
            mImvStatus.setVisibility(View.GONE);
        }else {
            mImvStatus.setVisibility(View.VISIBLE);
            mImvStatus.setImageResource(resId);
        }

        mTvTitle.setText(title);

        // Content containing "3秒后返回" is handed to TimerUtil with mTvContent and 3000 ms instead of
        // being set directly; when the timer completes the dialog closes itself, which triggers
        // onDismiss.
        if(null!=content && content.contains("3秒后返回")) {
            TimerUtil.startDialogFinish(mTvContent,3000L, new TimerUtil.OnTimerChangeListener() {
                @Override public void onChange(long time) {}
                @Override public void onComplete() {
                    dialog.dismiss();
                }
            });
        }else {
            mTvContent.setText(content);
        }

        mBtnCancel.setText(cancel);
        mBtnConfirm.setText(confirm);

        // A null or empty label hides that button and its divider, so passing "" for one label
        // gives a single-button dialog.
        if (cancel==null || "".equals(cancel)) {
            mBtnCancel.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }

        if (confirm==null || "".equals(confirm)) {
            mBtnConfirm.setVisibility(View.GONE);
            lDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each button dismisses first and then calls its own callback; the close icon only
        // dismisses, so the listener sees onDismiss but neither button callback.
        switch (view.getId()) {
            case R.id.btn_dialog_cancel:
                dialog.dismiss();
                if(onClickListener!=null) onClickListener.onCancelClick();
                break;
            case R.id.btn_dialog_confirm:
                dialog.dismiss();
                if(onClickListener!=null) onClickListener.onConfirmClick();
                break;

            case R.id.imv_close:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Controls both the back key and outside touches together, and returns the underlying Dialog
     * so the caller can configure it further.
     */
    public Dialog setCancelable(boolean b) {
        dialog.setCancelable(b);
        dialog.setCanceledOnTouchOutside(b);
        return dialog;
    }

    public void showDialog() {
        dialog.show();
    }

    public interface OnClickListener {
        void onDismiss();

        void onCancelClick();

        void onConfirmClick();
    }
}
