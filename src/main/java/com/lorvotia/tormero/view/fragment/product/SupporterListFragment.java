/*
 * Lists the suppliers offering a given car model, and plays a car source's videos when a row's
 * tv_selected view is tapped. The model id travels from newInstance through the arguments to
 * onActivityCreated, which either shows the empty view at once or requests the supplier list. A
 * non-empty reply builds the adapter. The click handler then fetches that row's videos by id and
 * opens VideoListActivity at the first one if any exist.
 */
package com.lorvotia.tormero.view.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.SupporterList;
import com.lorvotia.tormero.bean.VideoManageBean;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.video.VideoListActivity;
import com.lorvotia.tormero.view.adapter.product.SupporterAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupporterListFragment extends Fragment {
    private static final String MODEL_ID = "model_id";

    public static Fragment newInstance(String modelId) {
        Fragment fragment = new SupporterListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MODEL_ID, modelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs here, before onActivityCreated, which needs rl_empty_view.
        View view = View.inflate(getActivity(), R.layout.fragment_price_list, null);
        initView(view);
        return view;
    }

    private RecyclerView rvSupporter;
    private SupporterAdapter adapter;

    private void initView(View view) {
        rvSupporter = view.findViewById(R.id.rvSupporter);

        rl_empty_view = view.findViewById(R.id.rl_empty_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private RelativeLayout rl_empty_view;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String modelId = getArguments().getString(MODEL_ID);
        // An empty or missing id shows the empty view and sends no request.
        if (TextUtil.isEmpty(modelId)) {
            rl_empty_view.setVisibility(View.VISIBLE);
        } else {
            loadData(modelId);
            // The empty view is hidden while the request is pending; loadData's callbacks show it
            // again on an empty reply or an error.
            rl_empty_view.setVisibility(View.GONE);
        }
    }

    void getVideoList(int sourceId) {
        HttpParams params = new HttpParams();
        // The source id goes into the URL as a query string, and the form params stay empty.
        HttpUtil.post(getActivity(), RequestUrls.VIDEO_LIST_BY_SOURCE_ID + "?sourceId=" + sourceId, params, new JsonCallback<LzyResponse<List<VideoManageBean.Result>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoManageBean.Result>>> response) {
                // A reply with another code gives no feedback here.
                if (response.body().code == HttpConfig.CODE_OK) {
                    List<VideoManageBean.Result> list = response.body().data;
                    if (list != null && list.size() > 0) {
                        Intent intent = new Intent(getActivity(), VideoListActivity.class);
                        // The list is passed through the Intent as Serializable, so its concrete
                        // type must be serializable.
                        intent.putExtra(VideoListActivity.DATA, (Serializable) list);
                        intent.putExtra(VideoListActivity.POSITION, 0);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(getActivity(), "暂无可用视频");
                    }
                }
            }
        });
    }

    /**
     * 获取供应商-车源-列表
     */
    private void loadData(String modelId) {
        Map<String, String> params = new HashMap<>();
        params.put("modelId", modelId);
        // Sends the model id as a JSON object body.
        HttpUtil.postJsonObject(getActivity(), RequestUrls.GET_SUPPORTER_CAR_SOURCE_LIST, params, new JsonCallback<LzyResponse<SupporterList>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SupporterList>> response) {
                SupporterList supporterList = response.body().data;
                // Null data, an empty list and an error all show the empty view; only a non-empty
                // list builds the adapter.
                if (supporterList != null) {
                    if (supporterList.list != null && supporterList.list.size() > 0) {
                        initRecyclerView(supporterList.list);
                        rl_empty_view.setVisibility(View.GONE);
                    } else {
                        rl_empty_view.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_empty_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<LzyResponse<SupporterList>> response) {
                super.onError(response);
                rl_empty_view.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initRecyclerView(List<SupporterList.Supporter> list) {
        rvSupporter.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SupporterAdapter(list);
        rvSupporter.setAdapter(adapter);
        // The lambda's adapter parameter hides the field of the same name. The row is looked up by
        // position in that adapter's data, and only the tv_selected child reacts.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_selected:
                    List<SupporterList.Supporter> list2 = adapter.getData();
                    int carSourceId = list2.get(position).id;
                    getVideoList(carSourceId);
                    break;
            }
        });
    }

}
