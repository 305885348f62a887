/*
 * Home tab that shows six fixed price bands in a three-column grid; tapping one opens the product
 * filter screen with filter kind 1 and a 1-based band number. Each band's minPrice and maxPrice
 * match its label, counting 万 as 10,000, so "8-15万" spans 80000 to 150000. The grid is built in
 * onActivityCreated, after initView has found the RecyclerView.
 */
package com.lorvotia.tormero.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.BaseFilter;
import com.lorvotia.tormero.view.activity.product.ProductFilterActivity;
import com.lorvotia.tormero.view.adapter.homepage.PriceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PriceFragment extends Fragment {
    private RecyclerView rv_home_price;

    public static Fragment newInstance() {
        PriceFragment fragment = new PriceFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_home_price, null);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRv();
    }

    private void initView(View view) {
        rv_home_price = view.findViewById(R.id.rv_home_price);
    }

    private void initRv() {
        List<BaseFilter> maps = new ArrayList<>();
        BaseFilter map1 = new BaseFilter();
        map1.content = "8万以下";
        // The lowest band starts at 0, which covers everything below 8万.
        map1.minPrice = 0;
        map1.maxPrice = 80000;

        BaseFilter map2 = new BaseFilter();
        map2.content = "8-15万";
        map2.minPrice = 80000;
        map2.maxPrice = 150000;

        BaseFilter map3 = new BaseFilter();
        map3.content = "15-20万";
        map3.minPrice = 150000;
        map3.maxPrice = 200000;

        BaseFilter map4 = new BaseFilter();
        map4.content = "20-30万";
        map4.minPrice = 200000;
        map4.maxPrice = 300000;

        BaseFilter map5 = new BaseFilter();
        map5.content = "30-50万";
        map5.minPrice = 300000;
        map5.maxPrice = 500000;

        BaseFilter map6 = new BaseFilter();
        map6.content = "50万以上";
        map6.minPrice = 500000;
        // The top band has no upper limit, so it uses 0 as its maxPrice.
        map6.maxPrice = 0;

        // The order of these adds sets each band's grid position, and so the number sent on tap.
        maps.add(map1);
        maps.add(map2);
        maps.add(map3);
        maps.add(map4);
        maps.add(map5);
        maps.add(map6);

        PriceListAdapter priceListAdapter = new PriceListAdapter(getActivity(), maps);
        rv_home_price.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_home_price.setAdapter(priceListAdapter);
        priceListAdapter.setOnItemCliskListener(new PriceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseFilter map, int position) {
                // Bands are numbered from 1 here, e.g. tapping "15-20万" at position 2 sends 3.
                // TypeFragment instead passes the raw 0-based position.
                ProductFilterActivity.toProductFilterActivity(getActivity(),1,position+1);
            }

        });
    }
}
