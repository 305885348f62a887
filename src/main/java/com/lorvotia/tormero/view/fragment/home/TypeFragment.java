/*
 * Home tab that lists eight fixed vehicle body types in a four-column grid; tapping one opens the
 * product filter screen with filter kind 2 and the 0-based position of the tapped type. The labels
 * are built in onActivityCreated, after initView has found the RecyclerView, and only their
 * content text is filled in.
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
import com.lorvotia.tormero.view.adapter.homepage.TypeListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends Fragment {
    private RecyclerView rv_home_types;

    public static Fragment newInstance() {
        TypeFragment fragment = new TypeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_home_type, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rv_home_types = view.findViewById(R.id.rv_home_types);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRv();
    }

    private void initRv() {
        List<BaseFilter> maps = new ArrayList<>();
        String[] types = new String[]{"不限", "两厢车", "三厢车", "SUV越野车", "MPV商务车", "运动型轿车", "旅行车", "新能源汽车"};
        BaseFilter map;
        // The loop bound 8 must match the length of types. Adding a label without raising it drops
        // that label, and lowering the array below 8 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 8; i++) {
            map = new BaseFilter();
            map.content = types[i];
            maps.add(map);
        }
        TypeListAdapter typeListAdapter = new TypeListAdapter(getActivity(), maps);
        rv_home_types.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_home_types.setAdapter(typeListAdapter);
        typeListAdapter.setOnItemClickListener(new TypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseFilter map, int position) {
                // The position is sent unchanged, so 0 is "不限" (no restriction) and 7 is "新能源汽车".
                ProductFilterActivity.toProductFilterActivity(getActivity(), 2, position);
            }
        });
    }
}
