/*
 * Shows the share tab's layout without any view setup; initView does nothing, and newInstance only
 * constructs the fragment.
 */
package com.lorvotia.tormero.view.fragment;

import androidx.fragment.app.Fragment;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.view.base.BaseFragment;

public class ShareFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new ShareFragment();
    }

    @Override
    protected void initView() {
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_main_share;
    }
}
