/*
 * Shows a paged list of stores with the total count above it. Each resume reloads from page one,
 * and scrolling to the end requests the next page; both paths share storeList and the currentPage
 * field. Page one replaces the list and later pages append to it. LoadSir swaps the list for an
 * empty or error view and retries the current page when tapped.
 */
package com.lorvotia.tormero.view.activity.store;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.StoreBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.store.StoreAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;
import com.lorvotia.tormero.view.callback.EmptyCallback;
import com.lorvotia.tormero.view.callback.ErrorCallback;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity {

    @BindView(R.id.rv_store)
    RecyclerView rvStore;

    @BindView(R.id.tv_sore_number)
    TextView tvSoreNumber;


    private StoreAdapter adapter;

    ArrayList<StoreBean.Store> data = new ArrayList<>();

    /**
     * One-based page sent to the server; storeList reads it, so callers set it before calling.
     */
    private int currentPage = 1;
    /**
     * Rows requested per page; a page with fewer rows marks the end of the list.
     */
    private int pageSize = 10;

    private LoadService loadService;

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_store;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(com.lorvotia.common.R.id.tv_title)).setText("店铺列表");
        findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> finish());
        initRecycler();
        // Wraps the list in LoadSir; tapping the empty or error view re-requests whatever page
        // currentPage holds.
        loadService = LoadSir.getDefault().register(rvStore, v -> storeList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset so that returning to this screen reloads and replaces the list instead of
        // appending to it.
        currentPage = 1;
        storeList();
    }

    private void initRecycler() {
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreAdapter(data);

        rvStore.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Advanced before the fetch so storeList asks for the next page; e.g. after page 1 the
            // request carries currentPage=2.
            currentPage++;
            storeList();
        }, rvStore);
    }

    void storeList() {
        HttpParams params = new HttpParams();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        HttpUtil.get(context, RequestUrls.STORE_LIST, params, new JsonCallback<LzyResponse<StoreBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<StoreBean>> response) {
                if (HttpConfig.CODE_OK == response.body().code) {
                    if (response.body().data != null) {
                        // Any OK response with data restores the list view, clearing an earlier
                        // empty or error view.
                        loadService.showSuccess();
                        List<StoreBean.Store> storeList = response.body().data.getList();
                        tvSoreNumber.setText(String.valueOf(response.body().data.getTotal()));
                        if (storeList.size() > 0) {
                            if (currentPage == 1) {
                                adapter.setNewData(storeList);
                            } else {
                                adapter.addData(storeList);
                            }
                        } else {
                            // An empty later page keeps the rows already shown; only an empty
                            // first page shows the empty view.
                            if (currentPage == 1) {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }
                        // Fewer rows than requested means there are no more pages: e.g. 7 of 10
                        // stops further load-more calls.
                        if (storeList.size() < pageSize) {
                            adapter.loadMoreEnd(true);
                        }
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<StoreBean>> response) {
                super.onError(response);
                ToastUtil.show(context, response.getException().getMessage());
                // Any failed request, even a load-more, replaces the list with the error view.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

}
