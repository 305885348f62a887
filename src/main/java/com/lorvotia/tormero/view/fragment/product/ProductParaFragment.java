/*
 * Shows a car model's configuration list and lets the user extend it once with extra entries from
 * the server. newInstance stores the model id and the base list in the arguments.
 * onActivityCreated reads them back, sets up the RecyclerView over the base list and starts a
 * fetch of the extra entries into modeConfigData. Tapping the "more" text appends those entries to
 * the list the adapter holds and hides the text. If the fetch has not finished, failed or returned
 * nothing, the tap only shows a toast.
 */
package com.lorvotia.tormero.view.fragment.product;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarInfo;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.adapter.product.ProductParaAdapter;
import com.lorvotia.tormero.view.base.BaseFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 车型配置参数界面
 */

public class ProductParaFragment extends BaseFragment {
    private static final String TAG = "ProductParaFragment";

    public static Fragment newInstance(List<CarInfo.BaseConfig> baseConfigList, String modelId) {
        Fragment fragment = new ProductParaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("modelId",modelId);
        // The cast requires a List implementation that is Serializable, such as ArrayList; any
        // other list throws ClassCastException here.
        bundle.putSerializable("baseConfig", (Serializable) baseConfigList);

        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_product_more_configs)
    TextView tvMoreConfigs;

    private List<CarInfo.BaseConfig> baseConfigs;

    private ProductParaAdapter mAdapter;

    private String mModelId;

    //获取模型更多参数数据
    private List<CarInfo.BaseConfig> modeConfigData;

    @Override
    protected void initView() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mModelId=getArguments().getString("modelId");
        // This is the list object the adapter is built on, so adding to it later changes what is
        // displayed.
        baseConfigs= (List<CarInfo.BaseConfig>) getArguments().getSerializable("baseConfig");
        tvMoreConfigs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreConfigData();
            }
        });
        initRv();
        // The reply is only stored, not shown, until the user taps the "more" text.
        loadMoreConfigs();
    }

    private void initRv(){
        mAdapter = new ProductParaAdapter(getActivity(), baseConfigs);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void showMoreConfigData(){
        if(modeConfigData!=null&&modeConfigData.size()>0){
            // The entries are appended into the list shared with the adapter. The text is then
            // hidden so the same entries cannot be added a second time.
            baseConfigs.addAll(modeConfigData);
            mAdapter.notifyDataSetChanged();
            tvMoreConfigs.setVisibility(View.GONE);
        }else {
            ToastUtil.show(getActivity(),"获取更多参数失败");
        }
    }

    private void loadMoreConfigs(){
        // With no model id no request is made, so tapping "more" only shows the failure toast.
        if(TextUtil.isEmpty(mModelId)){
            return;
        }
        HashMap<String,String> map=new HashMap<>();
        map.put("modelId",mModelId);
        HttpUtil.get(getActivity(), RequestUrls.GET_MORE_PRODUCT_CONFIGS, map, new JsonCallback<LzyResponse<List<CarInfo.BaseConfig>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CarInfo.BaseConfig>>> response) {
                // A null data field leaves modeConfigData null, which showMoreConfigData treats as
                // a failure.
                modeConfigData=response.body().data;
            }

            @Override
            public void onError(Response<LzyResponse<List<CarInfo.BaseConfig>>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_prouct_para;
    }
}
