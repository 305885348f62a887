/*
 * Shows a two-column grid of cars from a paged server list, filtered by brand, price range and
 * body type, and lets the user open a car's detail screen or browse a brand's series. The filter
 * state lives in the r-prefixed fields sent as request parameters and in the s-prefixed labels
 * that setSelectState writes back to the filter bar after each successful load. Launch extras may
 * preselect a brand, a price row or a body-type row, and initData must build the fixed price and
 * type tables before handleFilterPara indexes into them. Each filter pick or reset restarts paging
 * at page 1 through loadHotCarList, while reaching the bottom of the scroll view or tapping the
 * footer appends the next page. Brand lists load once in the background and feed the brand drawer,
 * which either sets the brand filter or leads into the series drawer.
 */
package com.lorvotia.tormero.view.activity.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.BrandsList;
import com.lorvotia.common.bean.SeriesList;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.BaseFilter;
import com.lorvotia.tormero.bean.HotCars;
import com.lorvotia.tormero.custom.FilterBasePop;
import com.lorvotia.common.custom.producet.BrandsDrawerPop;
import com.lorvotia.tormero.custom.product.SeriesDrawerPop;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.adapter.homepage.HotCarsAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *   车型筛选界面
 *
 */

public class ProductFilterActivity extends BaseActivity {

    private Context mContext = this;
    private static final String TAG = "ProductFilterActivity";
    /**
     * Intent extra keys shared by the three launchers and read back in handleFilterPara.
     */
    private static final String SOURCE_ID = "sourceId";
    private static final String ITEM_POSITION = "itemPosition";
    private static final String BRAND_BEAN = "brandBean";
    private RelativeLayout rl_back;
    private TextView tv_filter_brand;
    private TextView tv_filter_series;
    private TextView tv_filter_price;
    private TextView tv_filter_type;
    /**
     * Index into mPriceFilter or mTypeFilter, chosen by mSourceId; -1 when the extra is absent.
     */
    private int mItemPosiion;
    /**
     * Selects how mItemPosiion is read: 1 for the price table, 2 for the body-type table, and 0
     * with no position and no brand means the screen should open straight into the brand drawer;
     * -1 when absent.
     */
    private int mSourceId;
    /**
     * Brand last passed in or chosen as a filter; the series button uses it for the series request
     * when rBrandId is set.
     */
    private BrandBean mBrandBean;
    /*   固定参数   */
    private List<BaseFilter> mTypeFilter;
    /**
     * Rows for the price drawer; a minPrice or maxPrice of 0 means no bound on that side, since
     * loadHotCarList leaves zero values out of the request.
     */
    private List<BaseFilter> mPriceFilter;
    private List<BrandBean> mTempBrandList;   //品牌选择器热门品牌
    private List<BrandsList> mLetterSortBrandList;  //排好序的品牌字母
    private List<SeriesList> mSeriesList;   //车系列表
    private HotCars mHotCars;
    /**
     * Backing list for the grid adapter; refreshes clear it and load-more appends to it, so it
     * grows by one page per successful append.
     */
    private List<HotCars.CarBean> mHotCarList;
    private HotCarsAdapter mHotCarsAdapter;
    private RecyclerView rv_hot_cars;
    /*   请求参数  */
    private String rBodyType = ""; //车身类型
    /**
     * -1 means no brand filter and leaves brandId out of the request; the series button also uses
     * -1 to decide it must ask for a brand first.
     */
    private int rBrandId = -1;   //品牌
    private int rMinPrice = 0; //最低价格
    private int rMaxPrice = 0; //最高价格
    /**
     * Holds the next page to request: set to 1 on refresh, then to the server's currentPage plus
     * one after each non-empty page.
     */
    private int rCurrentPage = -1; //当前页数
    /**
     * Set in handleFilterPara; makes loadAllBrands open the brand drawer once the sorted brand
     * list arrives.
     */
    private boolean isFromBrandMore = false; //是否是通过更多品牌进来的
    /*   控件监听   */
    private NestedScrollView mNestedScrollView;
    /**
     * Anchor view for every drawer popup shown at the right edge.
     */
    LinearLayout container;

    /**
     * Opens the screen with no preset filters.
     */
    public static void toProductFilterActivity(Context context) {
        context.startActivity(new Intent(context, ProductFilterActivity.class));
    }

    /**
     * Preselects a brand; the BrandBean travels as a Serializable extra and is read back with
     * getSerializableExtra.
     */
    public static void toProductFilterActivity(Context context, BrandBean brandBean) {
        Intent intent = new Intent(context, ProductFilterActivity.class);
        intent.putExtra(BRAND_BEAN, brandBean);
        context.startActivity(intent);
    }

    /**
     * Preselects by source and row: sourceId 1 with a price row index, 2 with a body-type row
     * index; sourceId 0 without a position opens the brand drawer once brands load.
     */
    public static void toProductFilterActivity(Context context, int sourceId, int itemPosition) {
        Intent intent = new Intent(context, ProductFilterActivity.class);
        intent.putExtra(SOURCE_ID, sourceId);
        intent.putExtra(ITEM_POSITION, itemPosition);
        context.startActivity(intent);
    }

    /**
     * initData must run before handleFilterPara, which indexes the tables it builds, and
     * mHotCarList must exist before initHotCarsList hands it to the adapter. The list request and
     * both brand requests start here together, so the first page and the brand lists arrive in
     * whichever order the server answers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        handleFilterPara();
        mHotCarList = new ArrayList<>();
        loadHotCarList(false);
        loadHotBrands();   //拿到热门品牌
        loadAllBrands();   //拿到所有品牌
        initHotCarsList();

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom is reached when the scroll offset equals content height minus
                // viewport height: a 3000px child in an 1800px view is at the bottom when scrollY
                // is 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //已达底部
                    if (mHotCarList != null && mHotCarList.size() >= 20) //只有当前数据不少于20条才会出现 上拉加载更多
                    {
                        // Only a full first page (pageSize 20) can have more. rCurrentPage holds
                        // the next page to request, so after page 1 of 3 it is 2, and 2 <= 3 allows
                        // another load.
                        if (rCurrentPage <= totalPages)
                            loadHotCarList(true);
                        else
                            Log.i(TAG, "已经没有更多数据了");

                    } else {
                        //数据不足20条
                        tv_footer_more.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * One listener shared by the back button, the clear button and the four filter bar items,
     * dispatching on view id.
     */
    private class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.tv_clear_filter:
                    resetFilter();
                    break;

                case R.id.rl_filter_brand:
                    //品牌筛选
                    showBrandPop(true);
                    break;
                // With no brand set, the brand drawer opens in series mode (false), so the pick
                // loads that brand's series without changing the brand filter.
                case R.id.rl_filter_series:
                    //车系筛选

                    //考虑到直接点击车系筛选,并没有选择品牌时,返回一个没有结果的界面,所以加入以下判断

                    if (rBrandId == -1)
                        showBrandPop(false);
                    else
                        loadSeriesData(mBrandBean);
                    break;
                case R.id.rl_filter_price:
                    //价格筛选
                    showPricePop();
                    break;
                case R.id.rl_filter_type:
                    //级别筛选
                    showTypePop();
                    break;
            }
        }
    }

    /**
     * Turns launch extras into the initial filter. A brand extra sets the brand id and label
     * directly. For sourceId 1 or 2 the position is an index into the tables from initData, so it
     * must lie within their sizes (0-6 for price, 0-7 for type) or get throws. A body-type row
     * sets both the request value and the label to its text; when that text is 不限, loadHotCarList
     * leaves it out of the request.
     */
    private void handleFilterPara() {
        mBrandBean = (BrandBean) getIntent().getSerializableExtra(BRAND_BEAN);
        mSourceId = getIntent().getIntExtra(SOURCE_ID, -1);
        mItemPosiion = getIntent().getIntExtra(ITEM_POSITION, -1);
        if (mBrandBean != null) {
            rBrandId = mBrandBean.brandId;
            sBrandTip = mBrandBean.name;
        } else {
            if (mSourceId == 0 && mItemPosiion == -1) isFromBrandMore = true; //从更多品牌进入时直接弹出品牌选择
        }
        if (mSourceId == 1) {
            if (mItemPosiion != -1) {
                BaseFilter filter = mPriceFilter.get(mItemPosiion);
                rMinPrice = filter.minPrice;
                rMaxPrice = filter.maxPrice;
                sPriceTip = filter.content;
            }
        }
        if (mSourceId == 2) {
            if (mItemPosiion != -1) {
                BaseFilter filter = mTypeFilter.get(mItemPosiion);
                rBodyType = filter.content;
                sTypeTip = filter.content;
            }
        }
    }

    /**
     * Clears every request value and label back to its unset form and reloads page 1. mBrandBean
     * is left as is, but the series button checks rBrandId, so after a reset it asks for a brand
     * again.
     */
    private void resetFilter() {
        //清空筛选条件

        rBodyType = "";
        rBrandId = -1;
        rMinPrice = 0;
        rMaxPrice = 0;

        sBrandTip = "";
        sPriceTip = "";
        sTypeTip = "";
        loadHotCarList(false);
    }

    /**
     * Shows each active filter's label in the highlight colour, or the default word in grey when
     * its label is empty. It runs only from a successful list response, so a new pick appears in
     * the bar once its page has loaded.
     */
    private void setSelectState() {
        if (!TextUtil.isEmpty(sBrandTip)) {
            tv_filter_brand.setText(sBrandTip);
            tv_filter_brand.setTextColor(Color.parseColor("#FF8400"));
        } else {
            tv_filter_brand.setText("品牌");
            tv_filter_brand.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtil.isEmpty(sPriceTip)) {
            tv_filter_price.setText(sPriceTip);
            tv_filter_price.setTextColor(Color.parseColor("#FF8400"));
        } else {
            tv_filter_price.setText("价格");
            tv_filter_price.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtil.isEmpty(sTypeTip)) {
            tv_filter_type.setText(sTypeTip);
            tv_filter_type.setTextColor(Color.parseColor("#FF8400"));
        } else {
            tv_filter_type.setText("级别");
            tv_filter_type.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Opens a fresh price drawer each time. A picked row copies its bounds and label, reloads from
     * page 1 and closes the drawer; closing by any route clears the dimmed background through the
     * dismiss listener.
     */
    private void showPricePop() {

        final FilterBasePop mFilterBasePop = new FilterBasePop(ProductFilterActivity.this, mPriceFilter);
        mFilterBasePop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        //设置窗口背景半透明
        mFilterBasePop.setAlpha(true);

        //设置窗口消失监听，设置取消半透明背景
        mFilterBasePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mFilterBasePop.setAlpha(false);
            }
        });
        //设置点击列表某个子项的回调函数
        mFilterBasePop.setOnItemClickListener(new FilterBasePop.OnItemClickListener() {
            @Override
            public void onItemClick(BaseFilter filter) {
                rMinPrice = filter.minPrice;
                rMaxPrice = filter.maxPrice;
                sPriceTip = filter.content;
                loadHotCarList(false);
                mFilterBasePop.dismiss();
            }
        });
    }

    /**
     * Same flow as the price drawer but on mTypeFilter, where only the row text matters.
     */
    private void showTypePop() {

        final FilterBasePop mFilterBasePop = new FilterBasePop(ProductFilterActivity.this, mTypeFilter);
        mFilterBasePop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        //设置窗口背景半透明
        mFilterBasePop.setAlpha(true);

        //设置窗口消失监听，设置取消半透明背景
        mFilterBasePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mFilterBasePop.setAlpha(false);
            }
        });
        //设置点击列表某个子项的回调函数
        mFilterBasePop.setOnItemClickListener(new FilterBasePop.OnItemClickListener() {
            @Override
            public void onItemClick(BaseFilter filter) {

                rBodyType = filter.content;
                sTypeTip = filter.content;
                loadHotCarList(false);
                mFilterBasePop.dismiss();
            }
        });
    }

    /**
     * isFromBrandFilter decides what a pick means: true makes it the brand filter and reloads page
     * 1, false only fetches that brand's series for the series drawer. The drawer gets whatever
     * lists loadHotBrands and loadAllBrands have stored by the time it opens.
     */
    private void showBrandPop(final boolean isFromBrandFilter) {
        final BrandsDrawerPop mBrandsPop = new BrandsDrawerPop(mContext, mTempBrandList, mLetterSortBrandList);
        mBrandsPop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        //设置窗口背景半透明
        mBrandsPop.setAlpha(true);

        //设置窗口消失监听，设置取消半透明背景
        mBrandsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBrandsPop.setAlpha(false);
            }
        });
        //设置点击列表某个子项的回调函数
        mBrandsPop.setOnItemClickListener(new BrandsDrawerPop.OnItemClickListener() {
            @Override
            public void onRecommendItemClick(BrandBean bean) {
                if (isFromBrandFilter) {
                    rBrandId = bean.brandId;
                    sBrandTip = bean.name;
                    mBrandBean = bean;
                    loadHotCarList(false);
                } else {
                    loadSeriesData(bean);
                }
                mBrandsPop.dismiss();
            }

            // Entries from the lettered list are handled the same way as recommended ones.
            @Override
            public void onBrandListItemClick(BrandBean bean) {
                if (isFromBrandFilter) {
                    rBrandId = bean.brandId;
                    sBrandTip = bean.name;
                    mBrandBean = bean;
                    loadHotCarList(false);
                } else {
                    loadSeriesData(bean);
                }
                mBrandsPop.dismiss();
            }
        });
    }

    /**
     * Shows the series fetched by loadSeriesData for the given brand; picking one opens its detail
     * screen with the series id as a string, independent of the grid's filters.
     */
    private void showSeriesPop(BrandBean brandBean) {
        final SeriesDrawerPop seriesDrawerPop = new SeriesDrawerPop(this, brandBean, mSeriesList);
        seriesDrawerPop.showAtLocation(container, Gravity.RIGHT, 0, 0);
        //设置窗口背景半透明
        seriesDrawerPop.setAlpha(true);

        //设置点击列表某个子项的回调函数
        seriesDrawerPop.setOnItemClickListener(new SeriesDrawerPop.OnItemClickListener() {
            @Override
            public void onItemClick(SeriesList.SeriesBean seriesBean) {
                ProductDetailActivity.toProductDetailActivity(mContext, seriesBean.seriesId + "");
                seriesDrawerPop.dismiss();
            }
        });

        //设置窗口消失监听，设置取消半透明背景
        seriesDrawerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                seriesDrawerPop.setAlpha(false);
            }
        });
    }

    /**
     * Builds a new adapter over mHotCarList in a two-column grid and rebinds it, which is how
     * every load redraws the list; the click handler opens the detail screen by the item's series
     * id.
     */
    private void initHotCarsList() {
        mHotCarsAdapter = new HotCarsAdapter(mContext, mHotCarList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rv_hot_cars.setLayoutManager(gridLayoutManager);

        rv_hot_cars.setAdapter(mHotCarsAdapter);

        mHotCarsAdapter.setOnItemClickListener(new HotCarsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotCars.CarBean item, int position) {
                ProductDetailActivity.toProductDetailActivity(mContext, String.valueOf(item.seriesId));
            }
        });
    }

    /**
     * Shown in place of the grid when a refresh yields no cars or no data.
     */
    TextView tv_filter_empty;

    /**
     * Server's page count from the last non-empty page; compared with rCurrentPage to decide
     * whether more pages exist.
     */
    private int totalPages; //总页数
    /**
     * Picks the full-screen loading state until one request succeeds; after that, progress shows
     * in the footer text instead.
     */
    private boolean isFirstLoad = true;  //判断是否是第一次加载
    /**
     * Set while a list request is out; only append requests are dropped while it is set.
     */
    private boolean isLoading = false;
    /**
     * Footer under the grid that shows load-more status and triggers a load-more when tapped.
     */
    TextView tv_footer_more;

    /**
     * isLoadMore true appends the next page. False restarts from page 1 and replaces the
     * list.
     */
    private void loadHotCarList(final boolean isLoadMore) {

        // A refresh is never dropped, so a filter change made during an append still goes out,
        // while repeated bottom-scroll events during an append are ignored.
        if (isLoadMore && isLoading) return;
        isLoading = true;

        if (isFirstLoad)
            showLoading();
        else
            tv_footer_more.setText("正在加载更多...");

        //若不是  上拉加载跟多  操作,则把当前页数总为1,从头开始
        if (!isLoadMore) rCurrentPage = 1;
        // Zero prices, an empty or 不限 body type and a -1 brand or page are left out. For 8-15万 the
        // request carries minPrice=80000 and maxPrice=150000; for 50万以上 only minPrice=500000 goes,
        // and for 8万以下 only maxPrice=80000.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "20");
        if (rMinPrice != 0) map.put("minPrice", String.valueOf(rMinPrice));
        if (rMaxPrice != 0) map.put("maxPrice", String.valueOf(rMaxPrice));
        if (!TextUtil.isEmpty(rBodyType) && !rBodyType.equals("不限"))
            map.put("bodyType", rBodyType);
        if (rBrandId != -1) map.put("brandId", String.valueOf(rBrandId));
        if (rCurrentPage != -1) map.put("currentPage", String.valueOf(rCurrentPage));

        HttpUtil.get(this, RequestUrls.GET_HOT_CARS_LIST, map, new JsonCallback<LzyResponse<HotCars>>() {

            @Override
            public void onSuccess(Response<LzyResponse<HotCars>> response) {

                isFirstLoad = false;
                isLoading = false;
                HotCars data = response.body().data;
                // A null data block shows the empty state without touching the list or the paging
                // fields.
                if (data != null) {
                    mHotCars = data;

                    if (mHotCarList != null) { // 试着添加多一层减少初始页面构造数据不完整引发的空指针

                        if (data.list != null && data.list.size() > 0) {
                            tv_filter_empty.setVisibility(View.GONE);
                            rv_hot_cars.setVisibility(View.VISIBLE);
                            // Clearing only after a non-empty page arrives keeps the old cars
                            // visible while a refresh is in flight.
                            if (!isLoadMore)
                                mHotCarList.clear();
                            /*   若不是  上拉加载跟多  操作,则把原数据清空(依照刷新和加载操作来分别构造分页)*/

                            mHotCarList.addAll(data.list);
                            // The next page is derived from the server's page number: after page 2
                            // of 3 it becomes 3, and after page 3 it becomes 4, which exceeds
                            // totalPages.
                            rCurrentPage = data.currentPage;
                            rCurrentPage++;
                            totalPages = data.totalPages;
                            initHotCarsList();
                        } else {
                            // An empty page on append leaves the list as is; an empty refresh
                            // clears it and shows the empty text.
                            tv_footer_more.setVisibility(View.GONE);
                            if (!isLoadMore) {
                                mHotCarList.clear();
                                initHotCarsList();
                                tv_filter_empty.setVisibility(View.VISIBLE);
                                rv_hot_cars.setVisibility(View.GONE);
                            }
                        }
                        // The footer appears only once the list holds at least one full page of
                        // 20, and its text tells whether rCurrentPage still fits within
                        // totalPages.
                        if (mHotCarList.size() >= 20) //只有当前数据不少于20条才会出现 上拉加载更多
                        {
                            tv_footer_more.setVisibility(View.VISIBLE);

                            if (rCurrentPage <= totalPages)
                                tv_footer_more.setText("上拉加载更多");
                            else
                                tv_footer_more.setText("-已经没有更多数据了-");
                        } else {
                            tv_footer_more.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tv_filter_empty.setVisibility(View.VISIBLE);
                    tv_footer_more.setVisibility(View.GONE);
                    rv_hot_cars.setVisibility(View.GONE);
                }
                setSelectState();

                closeLoading();
            }

            @Override
            public void onError(Response<LzyResponse<HotCars>> response) {
                super.onError(response);
                isLoading = false;
                if (!isFirstLoad)
                    tv_footer_more.setText(rCurrentPage <= totalPages ? "上拉加载更多" : "-已经没有更多数据了-");
                ToastUtil.show(mContext, response.getException().getMessage());
                closeLoading();
            }
        });
    }

    /**
     * Fetches the full brand list stored for the drawer's lettered section. When the screen was
     * opened from the more-brands entry, the drawer opens only here, after this list is stored.
     */
    private void loadAllBrands() {
        HttpUtil.get(mContext, RequestUrls.GET_ALL_BRANDS_LIST, new JsonCallback<LzyResponse<List<BrandsList>>>() {

            @Override
            public void onSuccess(Response<LzyResponse<List<BrandsList>>> response) {

                if (response.body().data != null) {
                    List<BrandsList> data = response.body().data;
                    mLetterSortBrandList = data;
                    if (isFromBrandMore) showBrandPop(true);
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<BrandsList>>> response) {
                super.onError(response);
                Log.i(TAG, "data :" + response.getException().getMessage());
            }
        });
    }

    /**
     * Filter bar labels paired with the request values; an empty label means that filter is unset.
     */
    private String sBrandTip = "", sPriceTip = "", sTypeTip = "";

    /**
     * Requests four recommended brands for the top of the brand drawer; a failure leaves
     * mTempBrandList as it was.
     */
    private void loadHotBrands() {
        Map<String, String> params = new HashMap();
        params.put("size", "4");

        HttpUtil.get(mContext, RequestUrls.GET_HOT_BRANDS_LIST, params, new JsonCallback<LzyResponse<List<BrandBean>>>() {

            @Override
            public void onSuccess(Response<LzyResponse<List<BrandBean>>> response) {
                if (response.body().data != null) {
                    List<BrandBean> data = response.body().data;
                    mTempBrandList = data;

                }
            }

            @Override
            public void onError(Response<LzyResponse<List<BrandBean>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Fetches one brand's series and opens the series drawer, or shows a toast when the list is
     * empty. brandBean must not be null, since its id is read before the request. The loading
     * state is closed on both success and failure.
     */
    private void loadSeriesData(BrandBean brandBean) {

        showLoading();
        Map<String, String> map = new HashMap<String, String>();
        map.put("brandId", String.valueOf(brandBean.brandId));
        HttpUtil.get(this, RequestUrls.GET_SERIES_LIST, map, new JsonCallback<LzyResponse<List<SeriesList>>>() {

            @Override
            public void onSuccess(Response<LzyResponse<List<SeriesList>>> response) {
                if (response.body().data != null) {
                    mSeriesList = response.body().data;
                    if (mSeriesList == null || mSeriesList.size() == 0) {
                        ToastUtil.show(mContext, "暂无更多车系");
                    } else
                        showSeriesPop(brandBean);
                }
                closeLoading();
            }

            @Override
            public void onError(Response<LzyResponse<List<SeriesList>>> response) {
                super.onError(response);
                Log.i(TAG, "更多车系:" + response.getException().getMessage());
                ToastUtil.show(mContext, response.getException().getMessage());
                closeLoading();
            }
        });
    }

    /**
     * Builds the fixed body-type and price tables in the order the drawers show them;
     * handleFilterPara indexes them by that order.
     */
    private void initData() {

        mTypeFilter = new ArrayList<>();
        String[] types = {"不限", "两厢车", "三厢车", "SUV越野车", "MPV商务车", "运动型轿车", "旅行车", "新能源汽车"};
        for (int i = 0; i < types.length; i++) {
            BaseFilter filter = new BaseFilter();
            filter.content = types[i];
            mTypeFilter.add(filter);
        }
        mPriceFilter = new ArrayList<>();
        BaseFilter filter0 = new BaseFilter();
        filter0.content = "不限";
        filter0.minPrice = 0;
        filter0.maxPrice = 0;
        BaseFilter filter1 = new BaseFilter();
        filter1.content = "8万以下";
        filter1.minPrice = 0;
        filter1.maxPrice = 80000;
        BaseFilter filter2 = new BaseFilter();
        filter2.content = "8-15万";
        filter2.minPrice = 80000;
        filter2.maxPrice = 150000;
        BaseFilter filter3 = new BaseFilter();
        filter3.content = "15-20万";
        filter3.minPrice = 150000;
        filter3.maxPrice = 200000;
        BaseFilter filter4 = new BaseFilter();
        filter4.content = "20-30万";
        filter4.minPrice = 200000;
        filter4.maxPrice = 300000;
        BaseFilter filter5 = new BaseFilter();
        filter5.content = "30-50万";
        filter5.minPrice = 300000;
        filter5.maxPrice = 500000;
        BaseFilter filter6 = new BaseFilter();
        filter6.content = "50万以上";
        filter6.minPrice = 500000;
        // An upper bound of 0 leaves this row open ended.
        filter6.maxPrice = 0;
        mPriceFilter.add(filter0);
        mPriceFilter.add(filter1);
        mPriceFilter.add(filter2);
        mPriceFilter.add(filter3);
        mPriceFilter.add(filter4);
        mPriceFilter.add(filter5);
        mPriceFilter.add(filter6);
    }

    /**
     * Binds views and attaches one shared click listener to the back, clear and filter bar views;
     * tapping the footer appends the next page just as reaching the scroll bottom does.
     */
    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        TextView tv_clear_filter = (TextView) findViewById(R.id.tv_clear_filter);

        RelativeLayout rl_filter_brand = (RelativeLayout) findViewById(R.id.rl_filter_brand);
        RelativeLayout rl_filter_series = (RelativeLayout) findViewById(R.id.rl_filter_series);
        RelativeLayout rl_filter_price = (RelativeLayout) findViewById(R.id.rl_filter_price);
        RelativeLayout rl_filter_type = (RelativeLayout) findViewById(R.id.rl_filter_type);

        tv_filter_brand = (TextView) findViewById(R.id.tv_filter_brand);
        tv_filter_series = (TextView) findViewById(R.id.tv_filter_series);
        tv_filter_price = (TextView) findViewById(R.id.tv_filter_price);
        tv_filter_type = (TextView) findViewById(R.id.tv_filter_type);

        MyOnClickListener listener = new MyOnClickListener();
        rl_back.setOnClickListener(listener);
        tv_clear_filter.setOnClickListener(listener);
        rl_filter_brand.setOnClickListener(listener);
        rl_filter_series.setOnClickListener(listener);
        rl_filter_price.setOnClickListener(listener);
        rl_filter_type.setOnClickListener(listener);

        container = (LinearLayout) findViewById(R.id.container);
        mNestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        rv_hot_cars = (RecyclerView) findViewById(R.id.rv_hot_cars);
        tv_filter_empty = (TextView) findViewById(R.id.tv_filter_empty);
        tv_footer_more = (TextView) findViewById(R.id.tv_footer_more);
        tv_footer_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadHotCarList(true);
            }
        });
    }

    /**
     * Supplies this screen's layout resource id through the BaseActivity hook.
     */
    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_filter;
    }
}
