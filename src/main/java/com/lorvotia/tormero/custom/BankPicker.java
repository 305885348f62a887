/*
 * Shows a list of BankBean entries in a bottom sheet and reports the tapped entry through
 * PickCallback. The constructor inflates the dialog_country layout, wraps it in a BottomDialog at
 * full width and 60% of display height, and binds a BankAdapter over the given list, so showDialog
 * only has to show it. Tapping a row dismisses the sheet and then hands the callback the bean
 * found by that row's position in the constructor's list.
 */
package com.lorvotia.tormero.custom;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvotia.common.custom.RecycleViewDivider;
import com.lorvotia.tormero.R;
import com.lorvotia.store_partner.bean.BankBean;

import java.util.List;

public class BankPicker {
    private BottomDialog bankDialog;
    private Context context;
    private List<BankBean> data;
    private PickCallback pickCallback;

    /**
     * The context must be an Activity because initDialog casts it for BottomDialog, and
     * pickCallback is called on every tap without a null check.
     */
    public BankPicker(Context context, List<BankBean> data, PickCallback pickCallback) {
        this.context = context;
        this.data = data;
        this.pickCallback = pickCallback;
        initDialog();
    }

    private void initDialog() {
        View countryView = LayoutInflater.from(context).inflate(R.layout.dialog_country, null);
        // Width fraction 1 means full display width; height fraction 0.6 on a 1920 px tall display
        // gives a 1152 px sheet.
        bankDialog = new BottomDialog((Activity) context, countryView, 1, 0.6f);
        RecyclerView rv_country = (RecyclerView) countryView.findViewById(R.id.rv_country);
        countryView.findViewById(R.id.btn_close).setOnClickListener((view) -> {
            bankDialog.dismiss();
        });
        BankAdapter adapter = new BankAdapter(data);
        rv_country.addItemDecoration(new RecycleViewDivider(context.getResources().getColor(R.color.divider_color), 2, 0, 0));
        rv_country.setAdapter(adapter);
        // The position i is looked up in the same list given to the adapter, so it must not be
        // changed without the adapter seeing the change.
        rv_country.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                bankDialog.dismiss();
                pickCallback.onPick(data.get(i));
            }
        });
    }

    public void showDialog() {
        bankDialog.show();
    }


    /**
     * Reuses the item_city_list row layout, putting the bank name in tv_city, centring it, and
     * giving the ll container 10 px padding on every side.
     */
    private class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
        public BankAdapter(@Nullable List<BankBean> data) {
            super(R.layout.item_city_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankBean item) {
            helper.setText(R.id.tv_city, item.getBankName());
            ((TextView) helper.getView(R.id.tv_city)).setGravity(Gravity.CENTER);
            ((LinearLayout) helper.getView(R.id.ll)).setPadding(10, 10, 10, 10);
        }
    }

    public interface PickCallback {
        void onPick(BankBean bean);
    }

}
