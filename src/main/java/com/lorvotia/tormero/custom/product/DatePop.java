package com.lorvotia.tormero.custom.product;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.DatePicker;

import com.lorvotia.tormero.R;

import java.util.Locale;


/**
 * 车源有效期选择：底部弹出日期，确定时把 yyyy-MM-dd 交给 setOnClickListener 设的监听
 */
public class DatePop extends PopupWindow {

    public Context mContext;

    public DatePop(Context context) {
        this.mContext = context;
        init();
    }

    private void init() {
        View mRootView = View.inflate(mContext, R.layout.layout_pop_date, null);
        final DatePicker datePicker = (DatePicker) mRootView.findViewById(R.id.date_picker);
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePop.this.dismiss();
            }
        });
        mRootView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // DatePicker months count from 0
                    mOnClickListener.onOkClick(String.format(Locale.CHINA, "%04d-%02d-%02d",
                            datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                }
            }
        });
        this.setContentView(mRootView);
        setAnimationStyle(R.style.AnimationBottomFade);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Fades the host window's alpha over 400 ms: true darkens it from 1 to 0.6, false brings it
     * from 0.6 back to 1. mContext must be an Activity, or the cast throws ClassCastException.
     */
    public void setAlpha(boolean flag) {
        int version = Build.VERSION.SDK_INT;
        // ValueAnimator exists only from API 11, so earlier versions skip the fade entirely.
        if (version < 11)
        {
            return;
        }
        final Window window = ((Activity) mContext).getWindow();//获取当前activity的Window
        final WindowManager.LayoutParams lp = window.getAttributes();//获取布局参数对象
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);//加入标志，FLAG_DIM_BEHIND
        final float start;
        final float end;
        if (flag) {
            start = 1f;
            end = 0.6f;
        } else {
            start = 0.6f;
            end = 1f;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);//根据透明度渐变动画设置起始和结束值实例化动画器
        valueAnimator.setDuration(400);//设置动画时间
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float alpha = (float) animator.getAnimatedValue();//获取实时的透明度变化百分比
                lp.alpha = alpha;//将透明度参数赋值给布局参数对象lp
                window.setAttributes(lp);//设置更新布局参数，这就会开始实时地读取透明度百分比
            }
        });
        valueAnimator.start();//开始以上所有动画
    }

    public interface OnClickListener {
        void onOkClick(String date);
    }
}
