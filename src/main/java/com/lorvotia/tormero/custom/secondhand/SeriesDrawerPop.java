/*
 * A right-side drawer popup lists ValuationSeriesList entries under a header that shows the chosen
 * brand's name and logo, and forwards a tapped entry to one caller-set listener. The constructor
 * first runs init() to inflate, look up and size the views. It then runs initDrawerData() to fill
 * the header and attach SeriesListAdapter, and that step depends on the views found in init().
 * setAlpha animates the host Activity window between full alpha and 0.6 over 400 ms. The root
 * touch handler dismisses the drawer and fades the window back when a release lands above the
 * content layout.
 */
package com.lorvotia.tormero.custom.secondhand;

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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.bean.ValuationBrandList;
import com.lorvotia.common.bean.ValuationSeriesList;
import com.lorvotia.common.utils.ScreenUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.adapter.secondhand.SeriesListAdapter;

import java.util.List;

public class SeriesDrawerPop extends PopupWindow {
    private Context mContext;
    private ImageView iv_series_title_header;
    private TextView tv_series_title_brand;
    private RecyclerView recyclerView_series;
    private List<ValuationSeriesList> mSeriesList;
    private ValuationBrandList.BrandBean brandBean;

    private OnItemClickListener mOnListener;

    /**
     * brandBean may be null. The header then keeps its inflated contents and only the list is
     * filled.
     */
    public SeriesDrawerPop(Context mContext, ValuationBrandList.BrandBean brandBean, List<ValuationSeriesList> mSeriesList) {
        this.mContext = mContext;
        this.mSeriesList = mSeriesList;
        this.brandBean = brandBean;
        init();
        initDrawerData();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.pop_drawer_series, null);
        iv_series_title_header = (ImageView) view.findViewById(R.id.iv_series_title_header);
        tv_series_title_brand = (TextView) view.findViewById(R.id.tv_series_title_brand);
        recyclerView_series = (RecyclerView) view.findViewById(R.id.recyclerView_series);

        setContentView(view);

        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The popup takes 70% of the screen width, truncated; a 720 px wide screen gives 504 px.
        setWidth((int) (ScreenUtil.getScreenWidth(mContext) * 0.7));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives key input. The transparent drawable gives it a
        // background that draws nothing.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // A touch that reaches the root and is released above the top edge of pop_layout closes
        // the drawer and restores the window alpha. For example, with layoutTop 150, a release at
        // y=90 dismisses and y=400 is ignored. Every such touch is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View layout = v.findViewById(R.id.pop_layout);
                int layoutTop = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < layoutTop) {
                        SeriesDrawerPop.this.dismiss();
                        setAlpha(false);
                    }
                }
                return true;
            }
        });
    }

    private void initDrawerData() {
        // The brand name goes straight into the title. Glide loads picurl asynchronously, so the
        // logo can appear after the popup is already showing.
        if (brandBean != null) {
            tv_series_title_brand.setText(brandBean.brandname);
            Glide.with(mContext).load(brandBean.picurl).into(iv_series_title_header);
        }

        SeriesListAdapter seriesListAdapter = new SeriesListAdapter(mContext, mSeriesList);
        recyclerView_series.setLayoutManager(new LinearLayoutManager(mContext));
        // The click is forwarded through mOnListener when it happens, so setOnItemClickListener
        // can be called after construction. If no listener is set, the click is ignored.
        seriesListAdapter.setOnItemClickListener(new SeriesListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ValuationSeriesList itemBean) {
                if (mOnListener != null) {
                    mOnListener.onItemClick(itemBean);
                }
            }
        });
        recyclerView_series.setAdapter(seriesListAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ValuationSeriesList itemBean);
    }

    /**
     * mContext must be an Activity, because its window is the one dimmed. On API 11 and above,
     * FLAG_DIM_BEHIND is set and a 400 ms animator copies each frame's value into the window's
     * alpha and reapplies the attributes. true goes from 1 to 0.6; false goes from 0.6 back to 1.
     */
    public void setAlpha(boolean isPop) {
        if (Build.VERSION.SDK_INT < 11) {

        } else {
            final Window localWindow = ((Activity) mContext).getWindow();
            final WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localWindow.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ValueAnimator vA;
            if (isPop) {
                vA = ValueAnimator.ofFloat(1f, 0.6f);
            } else {
                vA = ValueAnimator.ofFloat(0.6f, 1f);
            }
            vA.setDuration(400);//动画时间
            vA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (Float) animation.getAnimatedValue();
                    localLayoutParams.alpha = alpha;
                    localWindow.setAttributes(localLayoutParams);
                }
            });
            vA.start();
        }
    }
}
