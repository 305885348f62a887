/*
 * Shows a right-side series picker in a PopupWindow that is 70% of the screen wide and full
 * height, headed by the chosen brand's name and logo above a list of series. The constructor
 * stores the brand and the list, init() sets up the window and its outside-tap dismissal, and
 * initDrawerData() fills the header and binds a SeriesListAdapter. Series clicks go to one
 * OnItemClickListener, and setAlpha fades the host Activity window's alpha to dim or restore it.
 */
package com.lorvotia.common.custom.producet;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.R;
import com.lorvotia.common.adapter.SeriesListAdapter;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.SeriesList;
import com.lorvotia.common.utils.ScreenUtil;

import java.util.List;

/**
 * series
 */
public class SeriesDrawerPop extends PopupWindow {
    private Context mContext;
    private List<SeriesList> mSeriesList;
    private RecyclerView recyclerView_series;
    private OnItemClickListener mOnListener;
    /**
     * May be null, in which case the header keeps whatever the layout defines.
     */
    private BrandBean brandBean;
    private ImageView iv_series_title_header;
    private TextView tv_series_title_brand;

    /**
     * 车系 + 车型
     */
    public SeriesDrawerPop(Context context, BrandBean brandBean, List<SeriesList> mSeriesList) {
        mContext = context;
        this.mSeriesList = mSeriesList; //大A~Z开头车系
        this.brandBean = brandBean;
        init();
        // initDrawerData uses the header views and recyclerView_series, so init must run before
        // it.
        initDrawerData();
    }

    /**
     * 初始化视图
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.pop_drawer_series, null);
        iv_series_title_header = view.findViewById(R.id.iv_series_title_header);
        tv_series_title_brand = view.findViewById(R.id.tv_series_title_brand);
        recyclerView_series = view.findViewById(R.id.recyclerView_series);

        setContentView(view);
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 70% of the screen width, truncated; a 720 px screen gives 504 px.
        setWidth((int) (ScreenUtil.getScreenWidth(mContext) * 0.7));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // 实现当点击布局外部时pop窗口消失效果
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // A release above pop_layout's top edge counts as outside the drawer content; it
                // dismisses the popup and fades the window back to full alpha.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                        setAlpha(false);
                    }
                }
                // Returning true keeps the gesture on this view so that ACTION_UP arrives.
                return true;
            }
        });
    }

    /**
     * 初始化车系数据
     */
    private void initDrawerData() {
        if (brandBean != null) {
            tv_series_title_brand.setText(brandBean.name);
            // Glide loads logoUrl asynchronously into the header image, so the logo may appear
            // after the drawer is shown.
            Glide.with(mContext).load(brandBean.logoUrl).into(iv_series_title_header);
        }
        //车系分类
        SeriesListAdapter seriesListAdapter = new SeriesListAdapter(mContext, mSeriesList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView_series.setLayoutManager(linearLayoutManager);

        seriesListAdapter.setOnItemClickListener(new SeriesListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeriesList.SeriesBean mSeries) {
                // Clicks made before setOnItemClickListener are dropped by this null check.
                if (mOnListener != null) {
                    mOnListener.onItemClick(mSeries);
                }
            }
        });
        // The adapter is attached only after its listener is wired.
        recyclerView_series.setAdapter(seriesListAdapter);
    }

    /**
     * 设置点击事件
     */
    public interface OnItemClickListener {
        /**
         * 列表项的点击事件实现
         *
         * @param mSeries
         */
        void onItemClick(SeriesList.SeriesBean mSeries);
    }

    /**
     * 设置点击事件监听
     *
     * @param onListener
     */
    public void setOnItemClickListener(OnItemClickListener onListener) {
        // Replaces any previous listener.
        mOnListener = onListener;
    }

    /**
     * drawaer蒙层动画
     *
     * @param show
     */
    public void setAlpha(final boolean show) {
        // 控制透明度变化动画
        if (Build.VERSION.SDK_INT < 11) {
            // Devices below API 11 lack ValueAnimator and get no fade.
            return;
        }
        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        Activity mContext = (Activity) this.mContext;
        final Window window = mContext.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator;
        if (show) {
            // Show fades alpha from 1.0 to 0.6, and hide from 0.6 to 1.0, each over 400 ms.
            animator = ValueAnimator.ofFloat(1.0f, 0.6f);
        } else {
            animator = ValueAnimator.ofFloat(0.6f, 1.0f);
        }
        animator.setDuration(400);
        animator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(
                            ValueAnimator animation) {
                        float alpha = (float) animation
                                .getAnimatedValue();
                        lp.alpha = alpha;
                        // The window picks up the new alpha only when the LayoutParams are set
                        // again, so this runs on every animation frame.
                        window.setAttributes(lp);
                    }
                });
        animator.start();
    }
}
