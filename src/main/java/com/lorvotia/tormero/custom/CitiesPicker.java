/*
 * Shows a bottom dialog for building a list of province/city pairs, with a four-column grid of the
 * chosen entries, a province list, and a city list for the picked province. The constructor adds
 * the caller's entries to its own newCities list, loads the province data and then wires the
 * dialog. Tapping a province replaces the province list with that province's cities. Tapping a
 * city adds the pair to newCities unless it is already there, then switches back to provinces.
 * Deleting from the grid edits newCities in place, and the whole list goes to the PickCallback
 * when the dialog is dismissed.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CityBean;
import com.lorvotia.tormero.bean.PartnerBean;
import com.lorvotia.tormero.utils.JsonDataUtil;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.adapter.user.CitiesGridAdapter;
import com.lorvotia.tormero.view.adapter.user.CityAdapter;
import com.lorvotia.tormero.view.adapter.user.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class CitiesPicker {
    /**
     * The empty list is replaced in initDialog by the province list from cityBean, and the
     * province adapter and click handler both index into it.
     */
    private List<CityBean.Province> provincesList = new ArrayList<>();
    /**
     * Reassigned on each province tap, so the city click handler indexes the same list that
     * cityAdapter is showing.
     */
    private List<CityBean.Province.City> cityList = new ArrayList<>();
    /**
     * Working selection shared by the grid adapter, hasCity and the dismiss callback, so additions
     * and removals appear in the grid once it is notified.
     */
    private List<PartnerBean.OtherInfo.Cities> newCities = new ArrayList<>();

    private PickCallback pickCallback;
    public interface PickCallback {
        void onPick(List<PartnerBean.OtherInfo.Cities> cities);
    }

    private BottomDialog cityDialog;
    private Activity context;
    private CityBean cityBean;

    /**
     * initJson must run before initDialog because initDialog reads cityBean, and cities must be
     * non-null because its entries are added to newCities.
     */
    public CitiesPicker(Activity context, List<PartnerBean.OtherInfo.Cities> cities, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        newCities.addAll(cities);
        initJson();
        initDialog();
    }

    private void initJson() {
        cityBean = JsonDataUtil.getCity(context);
    }

    private void initDialog() {
        provincesList = cityBean.getProvinceList();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cities, null);
        cityDialog = new BottomDialog(context, view, 1f, 0f);

        RecyclerView rvCities = view.findViewById(R.id.rv_cities);
        RecyclerView rvProvince = view.findViewById(R.id.rv_province);
        RecyclerView rvCity = view.findViewById(R.id.rv_city);
        TextView tvProvince = view.findViewById(R.id.tv_province);
        TextView tvCity = view.findViewById(R.id.tv_city);
        TextView tvCityHint = view.findViewById(R.id.tv_city_hint);

        View btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v -> cityDialog.dismiss());

        CitiesGridAdapter citiesGridAdapter = new CitiesGridAdapter(newCities);
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(provincesList);
        CityAdapter cityAdapter = new CityAdapter(cityList);

        rvCities.setLayoutManager(new GridLayoutManager(context, 4));
        rvProvince.setLayoutManager(new LinearLayoutManager(context));
        rvCity.setLayoutManager(new LinearLayoutManager(context));

        rvCities.setAdapter(citiesGridAdapter);
        rvProvince.setAdapter(provinceAdapter);
        rvCity.setAdapter(cityAdapter);

        // Remove a selected city from the grid
        citiesGridAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.imv_delete) {
                // The position indexes newCities directly because the grid adapter was built on
                // that same list.
                newCities.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // Switch back to the province list
        tvProvince.setOnClickListener(v -> {
            // Reloads the province data and re-attaches the adapter before showing the province
            // list again, so the city list is hidden each time this runs.
            provinceAdapter.replaceData(provincesList);
            rvProvince.setAdapter(provinceAdapter);
            rvProvince.setVisibility(View.VISIBLE);
            rvCity.setVisibility(View.GONE);
            tvCityHint.setText("\u9009\u62e9\u7701\u4efd/\u5730\u533a");
        });
        tvCity.setOnClickListener(v -> {
            rvProvince.setVisibility(View.GONE);
            rvCity.setVisibility(View.VISIBLE);
            tvCity.setVisibility(View.VISIBLE);
            tvCityHint.setText("\u9009\u62e9\u57ce\u5e02");
        });
        // Province picked: show its cities
        rvProvince.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The trailing slash is only for display, and the city handler strips it again
                // before storing the province name.
                tvProvince.setText(provincesList.get(position).getName() + "/");
                tvProvince.setVisibility(View.VISIBLE);
                rvProvince.setVisibility(View.GONE);
                rvProvince.setVisibility(View.GONE);
                rvCity.setVisibility(View.VISIBLE);
                tvCity.setVisibility(View.GONE);

                // Without this reassignment, the city handler would read names from the previously
                // chosen province's list.
                cityList = provincesList.get(position).getCityList();
                cityAdapter.replaceData(cityList);
                cityAdapter.notifyDataSetChanged();
            }
        });

        // City picked: add it unless already selected, then return to provinces
        rvCity.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvCity.setText(cityList.get(position).getName());
                tvCity.setVisibility(View.VISIBLE);
                rvProvince.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);

                // The province name is read back from the label rather than from the data, so a
                // label of "X/" yields "X".
                String province = TextUtil.getString(tvProvince).replaceAll("/", "");
                String city = TextUtil.getString(tvCity);
                // Both names must match for an entry to count as a duplicate, so the same city
                // name under a different province is still added.
                if (!hasCity(province, city)) {
                    newCities.add(new PartnerBean().new OtherInfo().new Cities(province, city));
                    citiesGridAdapter.notifyDataSetChanged();
                }
                // Runs the province handler programmatically, so the next pick starts again from
                // the province list.
                tvProvince.callOnClick();
            }
        });

        // Report the selection when the dialog closes
        cityDialog.setOnDismissListener(() -> pickCallback.onPick(newCities));
    }

    /**
     * Linear scan over the current selection, calling equals on the given strings so that an entry
     * with null fields never matches.
     */
    private boolean hasCity(String province, String city) {
        for (PartnerBean.OtherInfo.Cities cities : newCities) {
            if (province.equals(cities.getProvince()) && city.equals(cities.getCity()))
                return true;
        }
        return false;
    }

    /**
     * The dialog is fully built in the constructor, so this only shows it, and it can be called
     * again after a dismissal.
     */
    public void showDialog() {
        cityDialog.show();
    }

}
