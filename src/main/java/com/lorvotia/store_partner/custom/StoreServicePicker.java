/*
 * Multi-select bottom dialog over PermissionService items. It reuses the role-permission layout
 * with a new title. Each row's check icon flips the select flag on the item itself, so selections
 * live in the list passed in and carry over between showings. Confirm joins the service names of
 * all selected items with "、" and passes the string to PickCallback, while cancel closes the
 * dialog without calling back.
 */
package com.lorvotia.store_partner.custom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.common.custom.BottomDialog;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.PermissionService;

import java.util.ArrayList;
import java.util.List;

public class StoreServicePicker {

    private Context context;
    private PickCallback pickCallback;
    private BottomDialog dialog;
    /**
     * Reset at the start of each confirm; the field only holds the latest joined result.
     */
    private String services = "";
    private List<PermissionService> serviceList;
    private List<String> servIds = new ArrayList<>();
    private List<String> servNames = new ArrayList<>();

    public StoreServicePicker(Context context, List<PermissionService> serviceList, PickCallback pickCallback) {
        this.context = context;
        this.pickCallback = pickCallback;
        this.serviceList = serviceList;
        initDialog();
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_role_permission, null);
        // context must be an Activity because of this cast.
        dialog = new BottomDialog((Activity) context, dialogView, 1.0f, 0f);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        // Replaces the title of the shared layout, since the same layout also serves the
        // permission picker.
        tvTitle.setText("选择项目");
        RecyclerView rv = dialogView.findViewById(R.id.rv);
        final PermissionAdapter permissionAdapter = new PermissionAdapter(serviceList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(permissionAdapter);

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            dialog.dismiss();
            services = "";
            for (PermissionService service : this.serviceList){
                if (service.getSelect()){
                    // Every name is prefixed with the separator, so picking X and Y builds "、X、Y",
                    // and the substring below trims it to "X、Y". An empty selection leaves "", and
                    // the callback still fires with it.
                    services += "、" + service.getServiceName();
                }
            }
            if (null != services && services.length() > 1) {
                services = services.substring(1);
            }
            pickCallback.onPick(services);
        });
    }

    public void showDialog() {
        dialog.show();
    }

    /**
     * Binds each PermissionService row: the service name next to a check icon that shows and
     * toggles the item's select flag.
     */
    public class PermissionAdapter extends BaseQuickAdapter<PermissionService, BaseViewHolder> {
        public PermissionAdapter(List<PermissionService> list) {
            super(R.layout.item_permission_list, list);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, PermissionService item) {
            // The holder is marked non-recyclable; the listener set below closes over this row's
            // item and its icon view.
            viewHolder.setIsRecyclable(false);
            viewHolder.setText(R.id.tv_name, item.getServiceName());

            ImageView imvSelect = viewHolder.getView(R.id.imv_cb);
            setSelect(imvSelect, item.getSelect());

            viewHolder.getView(R.id.imv_cb).setOnClickListener(v -> {
                // The flag is flipped on the shared item, so the confirm handler reads the new
                // value from serviceList.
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
        void onPick(String services);
    }
}
