/*
 * Home tab that fetches hot brands and shows them in a five-column grid; a tap opens the product
 * filter screen. Once the activity is created, it issues two GET requests: one for hot brands with
 * size 4, and one for the full brand list grouped by letter. The hot-brand response sets
 * mBrandList and builds the grid. The click handler reads mBrandList, so tap positions map onto
 * that list. The full-list response is only stored in mLetterSortBrandList.
 */
package com.lorvotia.tormero.view.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.lorvotia.common.bean.BrandBean;
import com.lorvotia.common.bean.BrandsList;
import com.lorvotia.tormero.R;
import com.lorvotia.common.custom.producet.BrandsDrawerPop;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.activity.product.ProductFilterActivity;
import com.lorvotia.tormero.view.adapter.homepage.BrandListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandFragment extends Fragment {
    private RecyclerView mRvBrands;
    private List<BrandBean> mBrandList;
    private List<BrandBean> mTempBrandList;
    private List<BrandsList> mLetterSortBrandList;
    private BrandsDrawerPop mBrandsPop;
    private RelativeLayout container;

    public static Fragment newInstance() {
        BrandFragment fragment = new BrandFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the container argument passed to onCreateView
        // is not used.
        View view = View.inflate(getActivity(), R.layout.fragment_home_brand, null);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both loads run here, not in onCreateView, because their callbacks touch the views set in
        // initView.
        loadBrandData();
        loadAllBrands();
    }

    private void initView(View view) {
        mRvBrands = view.findViewById(R.id.rv_home_brands);
        container = view.findViewById(R.id.container);
    }

    private void initRv(List<BrandBean> brands) {
        BrandListAdapter adapter = new BrandListAdapter(getActivity(), brands);
        mRvBrands.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRvBrands.setAdapter(adapter);
        adapter.setOnClickListener(new BrandListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A position one past the last brand is handled as the "all" entry and opens the
                // filter with arguments 0 and -1. Any other position selects that brand from
                // mBrandList, e.g. with 4 brands, position 4 means "all" and position 2 means the
                // third brand.
                if (position == mBrandList.size()) {
                    //全部进入查看品牌列表
                    ProductFilterActivity.toProductFilterActivity(getActivity(), 0, -1);
                } else {
                    BrandBean bean = mBrandList.get(position);//进入品牌过滤界面
                    ProductFilterActivity.toProductFilterActivity(getActivity(), bean);
                }
            }
        });
    }

    /**
     * 加载热门品牌
     */
    private void loadBrandData() {
        Map<String, String> params = new HashMap<>();
        // Asks the server for at most 4 hot brands.
        params.put("size", String.valueOf(4));
        HttpUtil.get(getActivity(), RequestUrls.GET_HOT_BRANDS_LIST, params, new JsonCallback<LzyResponse<List<BrandBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<BrandBean>>> response) {
                // When data is null the grid is never built, so no brand taps are possible until a
                // later successful load.
                if (response.body().data != null) {
                    mBrandList = response.body().data;
                    if (mBrandList != null) {
                        initRv(mBrandList);
                        // Math.min keeps subList in range when fewer than 4 brands arrive, e.g. 3
                        // brands gives subList(0, 3). The result is a view backed by mBrandList,
                        // not a separate list.
                        mTempBrandList = mBrandList.subList(0, Math.min(4, mBrandList.size()));
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<BrandBean>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 加载所有品牌
     */
    private void loadAllBrands() {
        HttpUtil.get(getActivity(), RequestUrls.GET_ALL_BRANDS_LIST, new JsonCallback<LzyResponse<List<BrandsList>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<BrandsList>>> response) {
                if (response.body().data != null) {
                    List<BrandsList> data = response.body().data;
                    // The letter-grouped list is kept as returned; nothing is shown from it here.
                    mLetterSortBrandList = data;
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<BrandsList>>> response) {
                super.onError(response);
                // Logs the failure message under the devtag tag after the base callback's own
                // error handling.
                Log.i("devtag", "data :" + response.getException().getMessage());
            }
        });
    }
}
