/*
 * Shows a bottom-sheet list of banks built from the list passed in, and reports the tapped bank
 * through PickCallback. The constructor builds the whole dialog once, so showDialog can be called
 * again and again without rebuilding it. The same list object backs both the adapter and the click
 * lookup, so a tapped position maps straight back to its BankBean entry.
 */
package com.lorvotia.store_partner.custom;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvotia.common.custom.BottomDialog;
import com.lorvotia.common.custom.RecycleViewDivider;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.BankBean;

import java.util.List;

public class BankPicker {
    private Context context;
    private List<BankBean> data;
    private BottomDialog bankDialog;
    private PickCallback pickCallback;

    /**
     * context must be an Activity, because initDialog casts it for BottomDialog; any other Context
     * fails that cast with a ClassCastException.
     */
    public BankPicker(Context context, List<BankBean> data, PickCallback pickCallback) {
        this.context = context;
        this.data = data;
        this.pickCallback = pickCallback;
        initDialog();
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_country, null);
        bankDialog = new BottomDialog((Activity) context, dialogView, 1.0f, 0.6f);
        RecyclerView rv = dialogView.findViewById(R.id.rv);
        dialogView.findViewById(R.id.btn_close).setOnClickListener(view -> bankDialog.dismiss());

        final BankAdapter adapter = new BankAdapter(data);
        rv.addItemDecoration(new RecycleViewDivider(
                context.getResources().getColor(R.color.app_theme),
                2, 0, 0));
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed. The position indexes data directly because the adapter was built
                // on that same list.
                bankDialog.dismiss();
                pickCallback.onPick(data.get(position));
            }
        });
    }

    private class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
        public BankAdapter(List<BankBean> data) {
            super(R.layout.item_city_list, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, BankBean item) {
            // Rows reuse the city-list item layout: the bank name goes in its tv_city view, is
            // centred, and the row gets 10 pixels of padding on every side.
            viewHolder.setText(R.id.tv_city, item.getBankName());
            ((TextView) viewHolder.getView(R.id.tv_city)).setGravity(Gravity.CENTER);
            ((LinearLayout) viewHolder.getView(R.id.ll)).setPadding(10, 10, 10, 10);
        }
    }

    public void showDialog() {
        bankDialog.show();
    }

    public interface PickCallback {
        void onPick(BankBean city);
    }
}
