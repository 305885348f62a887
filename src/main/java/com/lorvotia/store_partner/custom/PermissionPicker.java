/*
 * Multi-select bottom dialog over a list of PermissionVOs. Tapping a row's check icon flips that
 * item's select flag on the bean itself, so the choices live in the list passed in and carry over
 * when the dialog is closed and reopened. Confirm joins the module names of all selected items
 * with "、" and hands the string to PickCallback, while cancel only closes the dialog.
 */
package com.lorvotia.store_partner.custom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.common.custom.BottomDialog;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.PermissionVOs;

import java.util.List;

public class PermissionPicker {

    private Context context;
    private PickCallback pickCallback;
    private BottomDialog dialog;
    /**
     * Rebuilt from scratch on every confirm; the field only holds the latest result.
     */
    private String permission = "";
    private List<PermissionVOs> permissionList;

    public PermissionPicker(Context context, List<PermissionVOs> permissionList, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        this.permissionList = permissionList;
        initDialog();
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_role_permission, null);
        // context must be an Activity because of this cast.
        dialog = new BottomDialog((Activity) context, dialogView, 1.0f, 0f);
        RecyclerView rv = dialogView.findViewById(R.id.rv);
        final PermissionAdapter permissionAdapter = new PermissionAdapter(permissionList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(permissionAdapter);

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            dialog.dismiss();
            permission = "";
            for (PermissionVOs vo : this.permissionList){
                if (vo.getSelect()){
                    // Each name gets a leading separator, so selecting A and C builds "、A、C", and
                    // the substring below drops the first character to leave "A、C". With nothing
                    // selected the string stays empty, and "" is still passed to the callback.
                    permission += "、" + vo.getModuleName();
                }
            }
            if (null != permission && permission.length() > 1) {
                permission = permission.substring(1);
            }
            pickCallback.onPick(permission);
        });
    }

    public void showDialog() {
        dialog.show();
    }

    public class PermissionAdapter extends BaseQuickAdapter<PermissionVOs, BaseViewHolder> {
        public PermissionAdapter(List<PermissionVOs> list) {
            super(R.layout.item_permission_list, list);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, PermissionVOs item) {
            // The holder is marked non-recyclable; the click listener set below closes over this
            // row's item and its icon view.
            viewHolder.setIsRecyclable(false);
            viewHolder.setText(R.id.tv_name, item.getModuleName());

            ImageView imvSelect = viewHolder.getView(R.id.imv_cb);
            setSelect(imvSelect, item.getSelect());

            viewHolder.getView(R.id.imv_cb).setOnClickListener(v -> {
                item.setSelect(!item.getSelect());
                setSelect(imvSelect, item.getSelect());
            });
        }

        private void setSelect(ImageView img, boolean select) {
            if (select) {
                img.setImageResource(R.drawable.icon_rb_check);
            } else {
                img.setImageResource(R.drawable.shape_round_stroke66px);
            }
        }
    }

    public interface PickCallback {
        void onPick(String permission);
    }
}
