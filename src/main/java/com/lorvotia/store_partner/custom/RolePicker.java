/*
 * Single-choice bottom dialog that lists roles by name. Tapping a row closes the dialog and
 * reports that role's name and id through PickCallback. The dialog is built once in the
 * constructor and reused by showDialog, and the same roleList backs both the adapter and the
 * lookup by position.
 */
package com.lorvotia.store_partner.custom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvotia.common.custom.BottomDialog;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.RoleListBean;

import java.util.List;

public class RolePicker {
    private Context context;
    private List<RoleListBean> roleList;
    private BottomDialog roleDialog;
    private PickCallback pickCallback;

    /**
     * context must be an Activity, because initDialog casts it for BottomDialog.
     */
    public RolePicker(Context context, List<RoleListBean> roleList, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        this.roleList = roleList;
        initDialog();
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_role, null);
        roleDialog = new BottomDialog((Activity) context, dialogView, 1.0f, 0.6f);
        RecyclerView rv = dialogView.findViewById(R.id.rv);
        dialogView.findViewById(R.id.btn_close).setOnClickListener(view -> roleDialog.dismiss());
        final RoleAdapter roleAdapter = new RoleAdapter(roleList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(roleAdapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                roleDialog.dismiss();
                // The name and the id are reported as two separate calls, in this order, so by the
                // time onPickId runs, onPickName has already run for the same row.
                pickCallback.onPickName(roleList.get(position).getRole());
                pickCallback.onPickId(roleList.get(position).getId());
            }
        });
    }

    public class RoleAdapter extends BaseQuickAdapter<RoleListBean, BaseViewHolder> {
        public RoleAdapter(List<RoleListBean> data) {
            // Reuses the city-list row layout; its tv_city view holds the role name.
            super(R.layout.item_city_list, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, RoleListBean item) {
            viewHolder.setText(R.id.tv_city, item.getRole());
        }
    }

    public void showDialog() {
        roleDialog.show();
    }

    /**
     * Both methods are called once per pick, in the order declared.
     */
    public interface PickCallback {
        void onPickName(String role);

        void onPickId(String id);
    }
}
