/*
 * Shows one block of text handed in at creation. newInstance stores the string in the fragment's
 * arguments under "content". initView later reads it back and writes it into the bound TextView,
 * which the companion ProductParaFragment_ViewBinding class fills in.
 */
package com.lorvotia.tormero.view.fragment.oversea;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.base.BaseFragment;

/**
 * 车型配置参数界面
 */

public class ProductParaFragment extends BaseFragment {
    private static final String TAG = "ProductParaFragment";

    /**
     * The "content" key written here must match the one read in initView, or the view shows no
     * text.
     */
    public static Fragment newInstance(String content) {
        Fragment fragment = new ProductParaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);

        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.tv_config_content)
    TextView tv_config_content;

    @Override
    protected void initView() {

        // getArguments() returns null when no arguments were set, so this fragment has to be
        // created through newInstance.
        String content = getArguments().getString("content");
        tv_config_content.setText(content);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_oversea_product_detail_config;
    }
}
