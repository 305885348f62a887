/*
 * Draws a row of selectable authentication types in which the bean's isCheck drives every visual:
 * the background shape, the text colour and which of the bean's two icon resources is shown.
 * Selection state lives in the beans, so changing a selection means updating isCheck and rebinding
 * the rows.
 */
package com.lorvotia.tormero.view.adapter.user;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.AuthTypeBean;

import java.util.List;

/**
 * 认证类型选择
 */
public class AuthTypeAdapter extends BaseQuickAdapter<AuthTypeBean, BaseViewHolder> {
        public AuthTypeAdapter(List<AuthTypeBean> datas) {
                super(R.layout.item_auth_type_rv, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuthTypeBean item) {
                // All four setters run on every bind, so a recycled row never keeps a previous
                // item's checked look.
                helper.getView(R.id.tab).setBackgroundResource(item.isCheck() ? R.drawable.shape_auth_type_checked : R.drawable.shape_auth_type_uncheck);
                helper.setText(R.id.tv, item.getName());
                helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, item.isCheck() ? R.color.white : R.color.color_6C6C6C));
                helper.setImageResource(R.id.imv, item.isCheck() ? item.getResIdChecked() : item.getResIdUncheck());
        }
}
