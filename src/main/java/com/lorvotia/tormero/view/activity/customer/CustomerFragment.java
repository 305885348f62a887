/*
 * Shows a paged list of customers for one pay status and store, loading each page from the
 * customer-list endpoint into a RecyclerView adapter. newInstance stores the pay status in the
 * arguments, and initView reads it back and sets up the list and a load-state service. Each
 * onResume reloads from page one. The adapter's load-more callback advances currentPage and calls
 * getData again, and the response handler replaces or appends rows depending on that page number.
 * Tapping a row opens one of two screens, depending on whether the customer has a linked user id.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CustomerListBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.customer.CustomerAdapter;
import com.lorvotia.tormero.view.base.BaseFragment;
import com.lorvotia.tormero.view.callback.EmptyCallback;
import com.lorvotia.tormero.view.callback.ErrorCallback;
import com.lorvotia.store_partner.ui.customer.AddCustomerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerFragment extends BaseFragment {
    private CustomerAdapter adapter;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;

    /**
     * Holds the one-based page index shared by getData and its callback, which reads it when the
     * response arrives to decide between replacing and appending rows.
     */
    private int currentPage = 1;

    private static String PAY_STATUS = "payStatus";
    private int payStatus = 0;
    private int pageSize = 10;

    public CustomerFragment() {
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_customer;
    }

    public static CustomerFragment newInstance(int payStatus) {
        CustomerFragment fragment = new CustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAY_STATUS, payStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Requires the fragment to have been built through newInstance, because the no-argument
        // constructor sets no arguments and getArguments would then return null.
        payStatus = getArguments().getInt(PAY_STATUS);
        initRecycler();

        loadService = loadSir.register(rvCustomer, view -> loadNet());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page one makes a return to this screen replace the list instead of
        // appending a duplicate first page.
        currentPage = 1;
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("currentPage", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("payStatus", String.valueOf(payStatus));
        map.put("storeId", LoginDataManager.getStoreId(context));

        HttpUtil.post(context, RequestUrls.CUSTOMER_LIST, map, new JsonCallback<LzyResponse<CustomerListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CustomerListBean>> response) {
                // Only a CODE_OK body changes the list or the load state; any other code is
                // ignored.
                if (HttpConfig.CODE_OK == response.body().code) {
                    loadService.showSuccess();
                    List<CustomerListBean.Customer> list = response.body().data.getList();
                    // A null list returns before loadMoreComplete, so the adapter's load-more
                    // state is left as it was.
                    if (list == null) return;
                    if (list.size() > 0) {
                        if (currentPage == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                    } else if (currentPage == 1) {
                        loadService.showCallback(EmptyCallback.class);
                    }

                    // A page shorter than pageSize is treated as the last one. With pageSize 10, a
                    // page of 7 rows ends loading, and an empty first page both shows the empty
                    // view and ends loading.
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd(true);
                    }

                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CustomerListBean>> response) {
                loadService.showCallback(ErrorCallback.class);
                ToastUtil.show(context, response.getException().getMessage());
            }
        });
    }

    private void initRecycler() {
        rvCustomer.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CustomerAdapter(new ArrayList<>());
        rvCustomer.setAdapter(adapter);
        // Load-more increments currentPage before fetching, so page 1 followed by two scrolls
        // requests pages 2 and 3.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getData();
        }, rvCustomer);

        //未关联用户的客户进入补充资料，否则进入客户详情
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Both ids are read from the adapter's current data at the tapped position. The two
            // target screens receive different extras, CUSTOMER_ID or cUserId.
            String cUserId = adapter.getData().get(position).getCuserId();
            String customerId = adapter.getData().get(position).getId();
            if (cUserId == null) {
                Intent intent = new Intent(getActivity(), AddCustomerActivity.class);
                intent.putExtra("CUSTOMER_ID", customerId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), CustomerInfoTabActivity.class);
                intent.putExtra("cUserId", cUserId);
                startActivity(intent);
            }

        });
    }

    @Override
    public void loadNet() {

    }
}
