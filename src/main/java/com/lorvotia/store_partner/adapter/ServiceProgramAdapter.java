/*
 * Quick adapter over ServiceProgramBean items whose row layout id the caller passes in; no data
 * list is given at construction, so items reach it later through the base adapter.
 */
package com.lorvotia.store_partner.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.bean.ServiceProgramBean;

public class ServiceProgramAdapter extends BaseQuickAdapter<ServiceProgramBean, BaseViewHolder> {

    public ServiceProgramAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceProgramBean item) {

    }
}
