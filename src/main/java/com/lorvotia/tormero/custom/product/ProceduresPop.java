/*
 * Shows a bottom sheet popup that lists ProceduresBean items in a vertical list and passes each
 * tapped item to the listener set through setOnClickListener. The constructor inflates the layout
 * and wires everything at once. The sheet is 30% of the screen height, full width and focusable,
 * with a transparent background. The close icon dismisses it. A touch released above the inner
 * pop_layout area also dismisses it and calls setAlpha(false), which fades the host window back
 * from 0.6 to full opacity.
 */
package com.lorvotia.tormero.custom.product;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ProceduresBean;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.view.adapter.product.ProceduresAdapter;

public class ProceduresPop extends PopupWindow {

    /**
     * Used for inflation and the adapter, and cast to Activity in setAlpha, so passing a context
     * that is not an Activity makes setAlpha throw ClassCastException.
     */
    public Context mContext;

    public ProceduresPop(Context context) {
        this.mContext = context;
        init();
    }

    private void init() {
        View mRootView = View.inflate(mContext, R.layout.layout_pop_procedures, null);
        RecyclerView mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView_procedures);
        ImageView iv_pop_close = (ImageView) mRootView.findViewById(R.id.iv_pop_close);
        ProceduresAdapter proceduresAdapter = new ProceduresAdapter(mContext);
        proceduresAdapter.setOnItemClickListener(new ProceduresAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProceduresBean proceduresBean) {
                // The listener is read at click time, so one set after construction still receives
                // clicks; with none set, taps are ignored.
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(proceduresBean);
                }
            }
        });
        mRecyclerView.setAdapter(proceduresAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        iv_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProceduresPop.this.dismiss();
            }
        });
        this.setContentView(mRootView);
        setAnimationStyle(R.style.AnimationBottomFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // For example, a 2000 px tall screen gives a 600 px sheet; the int cast drops any
        // fraction.
        setHeight((int) (ScreenUtil.getScreenHeight(mContext) * 0.3));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Despite its name, bottom holds the top edge of pop_layout in the root view's
                // coordinates, so the test matches touches released in the area above the visible
                // sheet.
                int bottom = v.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < bottom) {
                    ProceduresPop.this.dismiss();
                    setAlpha(false);
                }
                // Returning true consumes every touch on the root, including those that do not
                // dismiss the popup.
                return true;
            }
        });
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * With flag true the activity window fades from alpha 1 to 0.6 over 400 ms; with false it
     * fades from 0.6 back to 1. The animator writes each intermediate value into the window's
     * layout params.
     */
    public void setAlpha(boolean flag) {
        int version = Build.VERSION.SDK_INT;
        // ValueAnimator exists only from API 11, so older devices skip the fade and the window
        // alpha is left unchanged.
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
        void onItemClick(ProceduresBean bean);
    }
}
