package com.lorvotia.tormero.custom.share;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvotia.tormero.R;

/**
 * Bottom sheet with the share targets "微信好友" and "朋友圈" and a cancel button. A choice closes the
 * sheet and then goes to the listener given through setOnClickListener. A non-empty title is shown
 * above the targets.
 */
public class SharePop extends PopupWindow {

    public Context mContext;
    private OnClickListener mOnClickListener;

    public SharePop(Context context, String title) {
        this.mContext = context;
        View mRootView = View.inflate(mContext, R.layout.pop_share, null);
        TextView tvTitle = mRootView.findViewById(R.id.tv_share_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        mRootView.findViewById(R.id.tv_share_friend).setOnClickListener(v -> {
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onFriend();
            }
        });
        mRootView.findViewById(R.id.tv_share_circle).setOnClickListener(v -> {
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onCircle();
            }
        });
        mRootView.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
        setContentView(mRootView);
        setAnimationStyle(R.style.AnimationBottomFade);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Fades the host window's alpha over 400 ms: true darkens it from 1 to 0.6, false brings it
     * back to 1. Does nothing unless mContext is an Activity.
     */
    public void setAlpha(boolean flag) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        final Window window = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator valueAnimator = flag ? ValueAnimator.ofFloat(1f, 0.6f) : ValueAnimator.ofFloat(0.6f, 1f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animator -> {
            lp.alpha = (float) animator.getAnimatedValue();
            window.setAttributes(lp);
        });
        valueAnimator.start();
    }

    public interface OnClickListener {
        /**
         * 分享给微信好友
         */
        void onFriend();

        /**
         * 分享到朋友圈
         */
        void onCircle();
    }
}
