/*
 * Shows a bottom dialog listing the countries that JsonDataUtil loads and passes the tapped
 * country's cn text to PickCallback. The constructor loads the list and builds the dialog;
 * showDialog only displays it. The same list backs the adapter and the tap handler, so a row
 * position maps directly to a country.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CountryBean;
import com.lorvotia.tormero.utils.JsonDataUtil;

import java.util.ArrayList;
import java.util.List;

public class CountryPicker {

    private Context context;

    private BottomDialog countryDialog;

    private PickCallback pickCallback;

    private List<CountryBean.Country> countryList = new ArrayList<>();


    /**
     * context must be an Activity, because initDialog casts it for BottomDialog; any other Context
     * throws ClassCastException.
     */
    public CountryPicker(Context context, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;

        initJson();
        initDialog();
    }

    private void initJson() {
        CountryBean cityBean = JsonDataUtil.getCountry(context);
        // The list is loaded once per picker, before the dialog and its adapter are built.
        countryList = cityBean.getCountry();
    }

    private void initDialog() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_country, null);
        countryDialog = new BottomDialog((Activity) context, view, 1f, 0.60f);

        RecyclerView rvCountry = (RecyclerView) view.findViewById(R.id.rv_country);


        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> countryDialog.dismiss());

        CountryAdapter adapter = new CountryAdapter(countryList);
        rvCountry.setLayoutManager(new LinearLayoutManager(context));
        rvCountry.setAdapter(adapter);

        rvCountry.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                countryDialog.dismiss();
                // The dialog is dismissed before the callback, and position indexes countryList,
                // the same list the adapter shows.
                pickCallback.onPick(countryList.get(position).cn);
            }
        });

    }

    public void showDialog() {
        countryDialog.show();
    }

    /**
     * Reuses the city row layout and shows only the country's cn text in its tv_city view.
     */
    public class CountryAdapter extends BaseQuickAdapter<CountryBean.Country, BaseViewHolder> {

        public CountryAdapter(List<CountryBean.Country> data) {
            super(R.layout.item_city_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CountryBean.Country item) {
            helper.setText(R.id.tv_city, item.cn);
        }
    }

    /**
     * Receives the cn text of the tapped country, once per pick.
     */
    public interface PickCallback {
        void onPick(String country);
    }

}
