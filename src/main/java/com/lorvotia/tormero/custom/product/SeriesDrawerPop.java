/*
 * Shows a side drawer popup, 70% of the screen width and full height, with an optional brand
 * header (name and logo) above a vertical list of SeriesList groups. Taps on a series item in
 * SeriesListAdapter are passed to the OnItemClickListener set through setOnItemClickListener. The
 * constructor must run init before initDrawerData, because initDrawerData fills views that init
 * looks up. A touch released above the inner pop_layout dismisses the drawer and fades the host
 * window back to full opacity through setAlpha, which casts the context to Activity.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.adapter.SeriesListAdapter;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.SeriesList;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.utils.ScreenUtil;

import java.util.List;

public class SeriesDrawerPop extends PopupWindow {

    private Context mContext;
    /**
     * Handed unchanged to SeriesListAdapter; this class neither copies nor edits it.
     */
    private List<SeriesList> mSeriesList;
    private RecyclerView recyclerView_series;

    private ImageView iv_series_title_header;
    private TextView tv_series_title_brand;
    /**
     * May be null; then the header text and logo keep whatever the layout gives them.
     */
    private BrandBean brandBean;

    public interface OnItemClickListener {
        void onItemClick(SeriesList.SeriesBean seriesBean);
    }

    private OnItemClickListener mOnListener;

    public SeriesDrawerPop(Context context, BrandBean brandBean, List<SeriesList> seriesList) {
        this.mContext = context;
        this.mSeriesList = seriesList;
        this.brandBean = brandBean;
        init();
        initDrawerData();
    }

    private void init() {
        View mRootView = View.inflate(mContext, R.layout.pop_drawer_series, null);
        iv_series_title_header = (ImageView) mRootView.findViewById(R.id.iv_series_title_header);
        tv_series_title_brand = (TextView) mRootView.findViewById(R.id.tv_series_title_brand);

        recyclerView_series = (RecyclerView) mRootView.findViewById(R.id.recyclerView_series);
        this.setContentView(mRootView);
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // For example, a 1080 px wide screen gives a 756 px drawer.
        setWidth((int) (ScreenUtil.getScreenWidth(mContext) * 0.7));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // bottom holds the top edge of pop_layout, so a release with y above it counts as
                // a tap outside the drawer content; every touch on the root is consumed.
                int bottom = v.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < bottom) {
                    SeriesDrawerPop.this.dismiss();
                    setAlpha(false);
                }
                return true;
            }
        });
    }

    private void initDrawerData() {
        // The name and logo are set only when a brand was passed; Glide loads logoUrl
        // asynchronously into the header image.
        if (brandBean != null) {
            tv_series_title_brand.setText(brandBean.name);
            Glide.with(mContext).load(brandBean.logoUrl).into(iv_series_title_header);
        }
        SeriesListAdapter mAdapter = new SeriesListAdapter(mContext, mSeriesList);
        recyclerView_series.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new SeriesListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeriesList.SeriesBean seriesBean) {
                // Checked at click time, so the listener may be set after construction; without
                // one, taps do nothing.
                if (mOnListener != null) {
                    mOnListener.onItemClick(seriesBean);
                }
            }
        });
        recyclerView_series.setAdapter(mAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener onListener) {
        this.mOnListener = onListener;
    }

    /**
     * With flag true the activity window dims from alpha 1 to 0.6 over 400 ms; with false it
     * returns from 0.6 to 1. The context must be an Activity. On devices below API 11, where
     * ValueAnimator is absent, the method returns without touching the window.
     */
    public void setAlpha(boolean flag) {
        int version = Build.VERSION.SDK_INT;
        if (version < 11) {
            return;
        }
        final Window window = ((Activity) mContext).getWindow();//获取当前activity的Window
        final WindowManager.LayoutParams lp = window.getAttributes();//获取布局参数对象
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager
                .LayoutParams.FLAG_DIM_BEHIND);//加入标志，FLAG_DIM_BEHIND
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

}
