/*
 * Bottom pop for giving an off-shelf reason. Each of three preset rows sends its own displayed
 * text to the listener. The OK button sends the trimmed text typed in the field and refuses blank
 * input with a toast. Neither path dismisses the pop; only the close icon does. After the
 * BottomPop setup, soft input is set to pan so the field stays usable with the keyboard open.
 */
package com.lorvotia.tormero.custom.product;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvotia.tormero.R;
import com.lorvotia.common.utils.ToastUtil;


/**
 * 下架原因：底部弹出几个常用原因，或填写其他原因后确定；原因交给 setOnClickListener 设的监听
 */
public class OffReasonPop extends BottomPop {

    public OffReasonPop(Context context) {
        super(context);
        init();
    }

    private void init() {
        View mRootView = View.inflate(mContext, R.layout.layout_pop_off_reason, null);
        // One listener serves all three preset rows and sends whatever text the tapped view shows.
        // Those views must therefore be TextViews, and relabelling a row in the layout changes the
        // reason that is sent.
        View.OnClickListener reasonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(((TextView) v).getText().toString());
                }
            }
        };
        mRootView.findViewById(R.id.tv_reason_sold).setOnClickListener(reasonClick);
        mRootView.findViewById(R.id.tv_reason_no_stock).setOnClickListener(reasonClick);
        mRootView.findViewById(R.id.tv_reason_price).setOnClickListener(reasonClick);
        final EditText et_reason = (EditText) mRootView.findViewById(R.id.et_reason);
        mRootView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty: the toast shows and the
                // listener is not called.
                String reason = et_reason.getText().toString().trim();
                if (reason.isEmpty()) {
                    ToastUtil.show(mContext, "请填写下架原因");
                    return;
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(reason);
                }
            }
        });
        mRootView.findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffReasonPop.this.dismiss();
            }
        });
        setBottomContent(mRootView);
        // ADJUST_PAN shifts the window so the focused EditText is not hidden by the keyboard,
        // instead of resizing the content.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(String reason);
    }
}
