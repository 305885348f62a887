/*
 * List adapter built on BaseQuickAdapter for ServiceProgramBean items; every row uses the single
 * layout resource id given to the constructor.
 */
package com.lorvotia.tormero.bean.workorder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.store_partner.bean.ServiceProgramBean;

public class ServiceProgramAdapter extends BaseQuickAdapter<ServiceProgramBean, BaseViewHolder> {

    public ServiceProgramAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceProgramBean item) {

    }
}
