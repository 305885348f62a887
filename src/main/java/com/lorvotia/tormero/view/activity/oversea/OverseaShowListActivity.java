/*
 * Lists overseas show products in a two-column grid. onCreate sends a POST for the list, and the
 * list in the response is handed to OverseaShowAdapter. Tapping an item opens
 * OverseaProductDetailActivity with that item's id and name. Errors are reported only as a toast
 * of the exception message.
 */
package com.lorvotia.tormero.view.activity.oversea;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OverseaShowList;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.oversea.OverseaShowAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class OverseaShowListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;

    @Override
    public void initView() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.rv_oversea_show);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_oversea_show_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts after the base onCreate has run, so mRecyclerView has to be bound by
        // the time the response arrives.
        loadData();
    }

    private void initRecyclerView(List<OverseaShowList.OverseaShow> list) {
        OverseaShowAdapter mOverseaShowAdapter = new OverseaShowAdapter(this, list);
        // Two items per row. The adapter is created only once data arrives, so the grid stays
        // empty until then, or for good if loading fails.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mOverseaShowAdapter);
        mOverseaShowAdapter.setOnItemClickListener(new OverseaShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OverseaShowList.OverseaShow bean, int position) {
                // The detail screen uses the name as its title and the id for its own request,
                // where -1 would show its empty view.
                OverseaProductDetailActivity.toOverseaProductDetailActivity(OverseaShowListActivity.this, bean.id, bean.name);
            }
        });
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        // Sends no parameters, so the whole list comes from this one request with no paging.
        HttpUtil.post(this, RequestUrls.GET_OVERSEA_SHOW_LIST, params, new JsonCallback<LzyResponse<OverseaShowList>>() {
            @Override
            public void onSuccess(Response<LzyResponse<OverseaShowList>> response) {
                OverseaShowList body = response.body().data;
                if (body != null) {
                    setData(body);
                }
            }

            @Override
            public void onError(Response<LzyResponse<OverseaShowList>> response) {
                super.onError(response);
                ToastUtil.show(OverseaShowListActivity.this, response.getException().getMessage());
            }
        });
    }

    private void setData(OverseaShowList info) {
        List<OverseaShowList.OverseaShow> list = info.list;
        // A null list leaves the grid without an adapter, while an empty list still builds one
        // with no rows.
        if (list != null) {
            initRecyclerView(list);
        }
    }

    public static void toOverseaShowListActivity(Context context) {
        context.startActivity(new Intent(context, OverseaShowListActivity.class));
    }
}
