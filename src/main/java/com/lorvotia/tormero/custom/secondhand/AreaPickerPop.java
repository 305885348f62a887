/*
 * Lets the user pick a province and then one of its cities in a bottom sheet 60% of the screen
 * height tall. The picker starts on the province list. Tapping a province records it, shows its
 * name with a trailing slash in the selection label and requests that province's cities from the
 * server. When a non-empty city list arrives for the province that is still current, the city list
 * replaces the province list, and tapping a city reports the province and city pair to the
 * OnClickListener. Tapping the selection label returns to the province list and clears the choice.
 */
package com.lorvotia.tormero.custom.secondhand;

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

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ValuationAreaBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyOtherResponse;
import com.lorvotia.tormero.utils.ScreenUtil;
import com.lorvotia.tormero.view.adapter.secondhand.CityPickerAdapter;

import java.util.List;

public class AreaPickerPop extends PopupWindow {

    /**
     * Also cast to Activity in setAlpha, so it must be an Activity by the time that method runs.
     */
    public Context mContext;
    private RecyclerView mCityListView;
    private TextView tv_area_selected;

    /**
     * Chooses which of the two RecyclerViews initDataView shows and which click callback its items
     * get.
     */
    private enum AreaType {
        Province, City
    }

    /**
     * Replaced by a new instance on every initDataView call, so it always belongs to the list
     * currently on screen.
     */
    private CityPickerAdapter areaPickerAdapter;
    /**
     * The list the next initDataView call binds: it is set to the province list before provinces
     * are shown and to the fetched cities before cities are shown.
     */
    private List<ValuationAreaBean> mAreaList;
    private List<ValuationAreaBean> mProvinceList;
    /**
     * Null until a province is tapped and again after the label reset; getCityList compares
     * against it to drop stale responses.
     */
    private ValuationAreaBean currentProvinceBean;
    private RecyclerView mProvinceListView;
    /**
     * Text for the selection label: the chosen province name, or empty when none is chosen.
     */
    private String mAreaSelected = "";


    public AreaPickerPop(Context context, List<ValuationAreaBean> provinceList) {
        this.mContext = context;
        this.mProvinceList = provinceList;
        init();
    }

    /**
     * Callers must set mAreaList first, because both branches build the adapter from it; the
     * hidden list keeps its previous adapter.
     */
    private void initDataView(AreaType areaType) {
        if (areaType.equals(AreaType.Province)) {
            mProvinceListView.setVisibility(View.VISIBLE);
            mCityListView.setVisibility(View.GONE);
            areaPickerAdapter = new CityPickerAdapter(mContext, mAreaList);
            mProvinceListView.setAdapter(areaPickerAdapter);
            mProvinceListView.setLayoutManager(new LinearLayoutManager(mContext));
            areaPickerAdapter.setOnItemClickListener(new CityPickerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ValuationAreaBean provinceBean) {
                    // For example, tapping a province named "North" with id 17 sets the label to
                    // "North/" and requests cities with provinceId=17.
                    currentProvinceBean = provinceBean;
                    mAreaSelected = provinceBean.name;
                    tv_area_selected.setText(mAreaSelected + "/");
                    getCityList(provinceBean.id);
                }
            });
        } else if (areaType.equals(AreaType.City)) {
            mProvinceListView.setVisibility(View.GONE);
            mCityListView.setVisibility(View.VISIBLE);
            areaPickerAdapter = new CityPickerAdapter(mContext, mAreaList);
            mCityListView.setAdapter(areaPickerAdapter);
            mCityListView.setLayoutManager(new LinearLayoutManager(mContext));
            areaPickerAdapter.setOnItemClickListener(new CityPickerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ValuationAreaBean cityBean) {
                    // currentProvinceBean is passed as the province. It is the province whose
                    // cities are on screen, because responses for earlier taps are discarded.
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemClick(currentProvinceBean, cityBean);
                    }

                }
            });
        }
    }

    private void getCityList(int id) {
        HttpParams params = new HttpParams();
        params.put("provinceId", id);
        // Captured so the callback can tell whether the user picked another province, or reset the
        // picker, before this response arrived.
        final ValuationAreaBean requestProvince = currentProvinceBean;
        HttpUtil.get(mContext, RequestUrls.VALUATION_GET_CITY_LIST, params, new JsonCallback<LzyOtherResponse<List<ValuationAreaBean>>>() {
            @Override
            public void onSuccess(Response<LzyOtherResponse<List<ValuationAreaBean>>> response) {
                // Reference comparison: if a second province was tapped in the meantime, the first
                // request's answer is dropped so the city list matches the label.
                if (requestProvince != currentProvinceBean) {
                    return;
                }
                if (response.body() != null) {
                    List<ValuationAreaBean> requestData = response.body().result;
                    // A null or empty result leaves the province list on screen, so the user can
                    // pick again.
                    if (requestData != null && requestData.size() > 0) {
                        mAreaList = requestData;
                        initDataView(AreaType.City);
                    }
                }
            }

            @Override
            public void onError(Response<LzyOtherResponse<List<ValuationAreaBean>>> response) {
                // Only the base callback's handling runs, and the view stays on the province list.
                super.onError(response);
            }
        });
    }

    private void init() {
        View mRootView = View.inflate(mContext, R.layout.layout_pop_city_picker, null);
        tv_area_selected = (TextView) mRootView.findViewById(R.id.tv_area_selected);
        mProvinceListView = (RecyclerView) mRootView.findViewById(R.id.recyclerView_province);
        mCityListView = (RecyclerView) mRootView.findViewById(R.id.recyclerView_city);
        ImageView iv_pop_close = (ImageView) mRootView.findViewById(R.id.iv_pop_close);
        // Must come before initDataView, because that method builds the province adapter from
        // mAreaList.
        mAreaList = mProvinceList;
        initDataView(AreaType.Province);
        iv_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaPickerPop.this.dismiss();
            }
        });
        tv_area_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: provinces are shown again first, then clearing
                // currentProvinceBean makes any city request still in flight fail the stale check.
                mAreaList = mProvinceList;
                initDataView(AreaType.Province);
                currentProvinceBean = null;
                mAreaSelected = "";
                tv_area_selected.setText(mAreaSelected);
            }
        });
        this.setContentView(mRootView);
        setAnimationStyle(R.style.AnimationBottomFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // For example, a 2000 px tall screen gives a 1200 px sheet.
        setHeight((int) (ScreenUtil.getScreenHeight(mContext) * 0.6));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // bottom is the top edge of pop_layout, so releases above it dismiss the sheet and
                // fade the window back to full opacity.
                int bottom = v.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < bottom) {
                    AreaPickerPop.this.dismiss();
                    setAlpha(false);
                }
                return true;
            }
        });
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Animates the activity window alpha over 400 ms, from 1 to 0.6 when flag is true and from 0.6
     * back to 1 when false; below API 11 it does nothing.
     */
    public void setAlpha(boolean flag) {
        int version = Build.VERSION.SDK_INT;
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
        void onItemClick(ValuationAreaBean provinceBean, ValuationAreaBean cityBean);
    }
}
