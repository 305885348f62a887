/*
 * Lists imported cars in a two-column grid. onCreate starts the list request, and only a
 * successful response with non-null data stores the list and builds the adapter and grid. Tapping
 * an item opens ImportCarDetailActivity with the car's id as a string, which that screen sends
 * back as the "id" parameter of its own request.
 */
package com.lorvotia.tormero.view.activity.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.ImportCar;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.view.adapter.product.ImportCarListAdapter;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.util.List;

/**
 * @Description : 进口车列表
 */
public class ImportCarListActivity extends BaseActivity {

    /**
     * Holds the activity itself, set when the object is constructed, and serves as the context for
     * the request, adapter and layout manager.
     */
    private Context mContext = this;
    private RecyclerView rv_import_cars;

    /**
     * Stays null until the request succeeds, which is why the adapter is built only in the success
     * callback.
     */
    private List<ImportCar> mImportCars;

    private ImportCarListAdapter mImportCarListAdapter;

    public static void toImportCarListActivity(Context context) {
        Intent intent = new Intent(context, ImportCarListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_import_car_list;
    }

    @Override
    public void initView() {
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rv_import_cars = (RecyclerView) findViewById(R.id.rv_import_cars);

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    private void initRecyclerView() {
        // A new adapter is created for each successful response, wrapping the list just received.
        mImportCarListAdapter = new ImportCarListAdapter(mContext, mImportCars);
        // Span count 2 places the cars two per row.
        rv_import_cars.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv_import_cars.setAdapter(mImportCarListAdapter);
        mImportCarListAdapter.setOnItemClickListener(new ImportCarListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ImportCar importCar, int position) {
                // The id is turned into a string because the detail screen reads its extra with
                // getStringExtra.
                ImportCarDetailActivity.toImportCarDetailActivity(ImportCarListActivity.this, importCar.id + "");
            }
        });
    }

    private void loadData() {
        HttpUtil.get(mContext, RequestUrls.GET_IMPORT_CAR_LIST, new JsonCallback<LzyResponse<List<ImportCar>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ImportCar>>> response) {
                // With null data the grid never gets an adapter and stays empty.
                if (response.body().data != null) {
                    mImportCars = response.body().data;
                    initRecyclerView();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<ImportCar>>> response) {
                super.onError(response);
            }
        });
    }

}
