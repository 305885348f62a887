/*
 * Shows a bottom-sheet picker where the user drills down from province to city to area, using the
 * location tree that JsonDataUtil loads, and reports the chosen names through PickCallback. The
 * constructor loads the data and builds the dialog and every click listener up front; showDialog
 * only displays it. One inflated layout holds three RecyclerViews and three header TextViews: each
 * row tap hides the current list, refills and shows the next, and writes the picked name into a
 * header. The callback names come from those headers, not from the lists.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CityBean;
import com.lorvotia.tormero.utils.JsonDataUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.adapter.user.AreaAdapter;
import com.lorvotia.tormero.view.adapter.user.CityAdapter;
import com.lorvotia.tormero.view.adapter.user.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    private Activity context;

    private BottomDialog cityDialog;

    private CityBean cityBean;

    private PickCallback pickCallback;

    /**
     * cityList and areaList start empty and are reassigned on each province or city tap; the row
     * listeners index these fields, so they must stay the same lists the adapters were last given.
     */
    private List<CityBean.Province> provincesList = new ArrayList<>();
    private List<CityBean.Province.City> cityList = new ArrayList<>();
    private List<CityBean.Province.City.Area> areaList = new ArrayList<>();

    /**
     * Read only when a city row is tapped, so setOnlyCity takes effect if called any time before
     * that tap.
     */
    private boolean onlyCity = false;

    /**
     * Preset text for the province header; any value other than the literal "//" is shown there
     * when the dialog opens.
     */
    private String proCityArea;

    public CityPicker(Activity context, String proCityArea, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        this.proCityArea = proCityArea;

        initJson();
        initDialog();
    }

    /**
     * Returns this so it can be chained after the constructor; it makes a city tap finish the pick
     * with an empty area.
     */
    public CityPicker setOnlyCity() {
        onlyCity = true;
        return this;
    }

    private void initJson() {
        cityBean = JsonDataUtil.getCity(context);
    }

    private void initDialog() {

        // The province list is fixed for the life of the picker; only the city and area lists
        // change.
        provincesList = cityBean.getProvinceList();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_city, null);
        cityDialog = new BottomDialog(context, view, 1f, 0.60f);

        RecyclerView rvProvince = (RecyclerView) view.findViewById(R.id.rv_province);
        RecyclerView rvCity = (RecyclerView) view.findViewById(R.id.rv_city);
        RecyclerView rvArea = (RecyclerView) view.findViewById(R.id.rv_area);


        TextView tvProvince = (TextView) view.findViewById(R.id.tv_province);
        TextView tvCity = (TextView) view.findViewById(R.id.tv_city);
        TextView tvArea = (TextView) view.findViewById(R.id.tv_area);

        TextView tvHint = (TextView) view.findViewById(R.id.tv_city_hint);

        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> cityDialog.dismiss());

        // Shows the preset selection in the province header; clicking it works like clicking a
        // picked province.
        if (!"//".equals(proCityArea)) {
            tvProvince.setVisibility(View.VISIBLE);
            tvProvince.setText(proCityArea);
        }

        ProvinceAdapter adapter = new ProvinceAdapter(provincesList);
        CityAdapter cityAdapter = new CityAdapter(cityList);
        AreaAdapter areaAdapter = new AreaAdapter(areaList);


        rvProvince.setLayoutManager(new LinearLayoutManager(context));
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        rvArea.setLayoutManager(new LinearLayoutManager(context));

        rvProvince.setAdapter(adapter);
        rvCity.setAdapter(cityAdapter);
        rvArea.setAdapter(areaAdapter);

        adapter.bindToRecyclerView(rvProvince);
        cityAdapter.bindToRecyclerView(rvCity);
        areaAdapter.bindToRecyclerView(rvArea);

        // Tapping the province header returns to the province list and hides the city and area
        // headers, so the user can pick again from the top.
        tvProvince.setOnClickListener(view1 -> {
            adapter.replaceData(provincesList);
            rvProvince.setAdapter(adapter);
            rvProvince.setVisibility(View.VISIBLE);

            rvCity.setVisibility(View.GONE);
            rvArea.setVisibility(View.GONE);

            tvCity.setVisibility(View.GONE);
            tvArea.setVisibility(View.GONE);
            tvHint.setText("选择省份/地区");
        });


        // Tapping the city header goes back to the current province's city list; cityList still
        // holds that province's cities.
        tvCity.setOnClickListener(view1 -> {
            rvProvince.setVisibility(View.GONE);
            rvCity.setVisibility(View.VISIBLE);
            rvArea.setVisibility(View.GONE);

            tvCity.setVisibility(View.VISIBLE);
            tvArea.setVisibility(View.GONE);
            tvHint.setText("选择城市");
        });


        rvProvince.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The trailing "/" makes the header read as a path; it is removed again before
                // onPick is called.
                tvProvince.setText(provincesList.get(position).getName() + "/");
                tvProvince.setVisibility(View.VISIBLE);

                rvProvince.setVisibility(View.GONE);
                rvProvince.setVisibility(View.GONE);
                rvCity.setVisibility(View.VISIBLE);
                rvArea.setVisibility(View.GONE);

                // cityList is reassigned before replaceData so that the city listener's
                // cityList.get(position) reads the list shown on screen.
                cityList = provincesList.get(position).getCityList();
                cityAdapter.replaceData(cityList);
                cityAdapter.notifyDataSetChanged();

                tvHint.setText("选择城市");
            }
        });


        rvCity.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                tvCity.setText(cityList.get(position).getName() + "/");
                tvCity.setVisibility(View.VISIBLE);

                rvProvince.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);
                rvArea.setVisibility(View.VISIBLE);

                // areaList is reassigned here so the area listener indexes the same list the area
                // adapter shows.
                areaList = cityList.get(position).getAreaList();

                // A city with no areas, or onlyCity set, ends the pick at once. Example: headers
                // "A/" and "B/" give onPick("A", "B", ""). replaceAll removes every "/" in the
                // header text.
                if (areaList.size() == 0 || onlyCity) {
                    cityDialog.dismiss();
                    pickCallback.onPick(TextUtil.getString(tvProvince).replaceAll("/", ""), TextUtil.getString(tvCity).replaceAll("/", ""), "");
                } else {
                    areaAdapter.replaceData(areaList);
                    areaAdapter.notifyDataSetChanged();
                    tvHint.setText("选择区/县");
                }

            }
        });

        rvArea.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The area header gets no "/" suffix, so its text is passed to onPick unchanged.
                tvArea.setText(areaList.get(position).getName());
                tvArea.setVisibility(View.VISIBLE);

                cityDialog.dismiss();
                pickCallback.onPick(TextUtil.getString(tvProvince).replaceAll("/", ""), TextUtil.getString(tvCity).replaceAll("/", ""), TextUtil.getString(tvArea));

            }
        });

    }

    /**
     * Only shows the dialog; all views and listeners already exist from the constructor.
     */
    public void showDialog() {
        cityDialog.show();
    }

    /**
     * Called once per completed pick with province and city names; area is "" when the pick ends
     * at a city.
     */
    public interface PickCallback {
        void onPick(String province, String city, String area);
    }

}
