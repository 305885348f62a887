/*
 * Shared base for the bottom pops. Each subclass inflates its own layout and passes it to
 * setBottomContent, which makes it full width and as tall as its content, gives it the bottom fade
 * animation and makes it focusable. setAlpha separately fades the host Activity's window between
 * full alpha and 0.6. It is not tied to show or dismiss, so darkening and restoring the window is
 * left to the caller.
 */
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

import com.lorvotia.tormero.R;


/**
 * 底部弹窗的共用部分 (AreaPop, DatePop, OffReasonPop)：整宽、随内容高、自底部淡入，显示时用 setAlpha 压暗所在 Activity
 */
public abstract class BottomPop extends PopupWindow {

    /**
     * Used to inflate the subclasses' layouts; setAlpha casts it to Activity, so dimming needs an
     * Activity here.
     */
    public Context mContext;

    BottomPop(Context context) {
        this.mContext = context;
    }

    /** Makes root the pop's content, full width and as tall as it needs, fading in from the bottom. */
    void setBottomContent(View root) {
        this.setContentView(root);
        setAnimationStyle(R.style.AnimationBottomFade);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setAlpha(boolean flag) {
        int version = Build.VERSION.SDK_INT;
        // ValueAnimator exists only from API 11, so older versions skip the dimming entirely.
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
        // The fade always starts from a fixed value, not from the window's current alpha. With
        // false, the alpha is set to 0.6 at the first frame even if the window was never dimmed,
        // then it rises to 1.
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
}
