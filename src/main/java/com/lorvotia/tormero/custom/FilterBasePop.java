/*
 * Right-side drawer popup that lists filter options in a vertical RecyclerView and forwards the
 * tapped option to an optional listener. The constructor builds the window first and then fills
 * the list, because initDrawer needs the RecyclerView found in init. The popup is 60 percent of
 * the screen width and full height, takes focus, and has a transparent background. setAlpha fades
 * the host activity's window between full and 60 percent opacity. A touch released above the
 * content panel dismisses the popup and fades the window back.
 */
package com.lorvotia.tormero.custom;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.BaseFilter;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.view.adapter.product.FilterBaseAdapter;

import java.util.List;

public class FilterBasePop extends PopupWindow {
    private OnItemClickListener mOnItemClickListener;
    private RecyclerView recyclerView_filter;
    private Context mContext;
    private List<BaseFilter> mBaseFilterList;

    public FilterBasePop(Context context, List<BaseFilter> baseFilterList) {
        this.mContext = context;
        this.mBaseFilterList = baseFilterList;
        init();
        initDrawer();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.pop_drawer_filter_base, null);
        recyclerView_filter = view.findViewById(R.id.recyclerView_filter);
        setContentView(view);
        setAnimationStyle(R.style.AnimationRightFade);// 设置加载动画
        // 设置软键盘弹出时平移窗口
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // On a screen 1080 pixels wide this gives 648; the cast drops any fraction.
        setWidth((int)(ScreenUtil.getScreenWidth(mContext) * 0.6));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true); // 设置PopupWindow可获得焦点
        setBackgroundDrawable(new ColorDrawable(0));

        // 点击内容区域上方时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The boundary is the top of pop_layout within the content view; an ACTION_UP
                // whose y lies above it counts as a tap outside the panel.
                int height = v.findViewById(R.id.pop_layout).getTop();
                int y = (int)event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        FilterBasePop.this.dismiss();
                        setAlpha(false);
                    }
                }
                // Returning true consumes every touch on the root view, including those that do
                // not dismiss.
                return true;
            }
        });
    }

    private void initDrawer() {
        FilterBaseAdapter adapter = new FilterBaseAdapter(mContext, mBaseFilterList);
        recyclerView_filter.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_filter.setAdapter(adapter);
        adapter.setOnItemClickListener(new FilterBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseFilter res) {
                // Clicks are dropped when no listener has been set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(res);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseFilter bean);
    }

    /**
     * 设置屏幕透明度
     *
     * @param dim true为变暗，false为恢复亮度
     */
    public void setAlpha(boolean dim) {
        if (Build.VERSION.SDK_INT <
                Build.VERSION_CODES.HONEYCOMB) {    // 低于3.0时不处理
            return;
        }
        // mContext must be an Activity here, otherwise the cast throws ClassCastException.
        Window window = ((Activity)mContext).getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Passing FLAG_DIM_BEHIND as both flag and mask turns on only that bit and leaves the
        // window's other flags as they were.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator;
        if (dim) {
            animator = ValueAnimator.ofFloat(1f, 0.6f);
        } else {
            animator = ValueAnimator.ofFloat(0.6f, 1f);
        }
        // On each frame of the 400 ms animation the current value is written into the same
        // LayoutParams and reapplied, so the window's alpha moves smoothly, for example from 1
        // down to 0.6 when dimming.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();
                lp.alpha = value;
                window.setAttributes(lp);
            }
        });
        animator.start();
    }
}
