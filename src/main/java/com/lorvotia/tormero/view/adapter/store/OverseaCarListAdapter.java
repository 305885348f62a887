/*
 * Lists overseas car entries. Each row maps its status to a state label and a list of action
 * labels, and shows those labels as buttons in a nested horizontal RecyclerView driven by
 * OrderBtnAdapter. A button tap reports the button's text and the row's position to
 * OrderActionListener.
 */
package com.lorvotia.tormero.view.adapter.store;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.OverseaCarListBean;

import java.util.ArrayList;
import java.util.List;

public class OverseaCarListAdapter
    extends BaseQuickAdapter<OverseaCarListBean.CarBean, BaseViewHolder> {
  OrderActionListener orderActionListener;

  public void setOrderActionListener(OrderActionListener orderActionListener) {
    this.orderActionListener = orderActionListener;
  }

  public OverseaCarListAdapter(List<OverseaCarListBean.CarBean> carBeans) {
    super(R.layout.item_oversea_car_list, carBeans);
  }

  @Override protected void convert(BaseViewHolder helper, OverseaCarListBean.CarBean item) {
    helper.setText(R.id.tv_country, item.getSalesTerritory());
    // A null colour is shown as the "none yet" placeholder text.
    helper.setText(R.id.tv_color, "外观/内饰：" + (item.getColor() == null ? "暂无" : item.getColor()));
    helper.setText(R.id.tv_brand, item.getName());
    helper.setText(R.id.tv_date, item.getCreateTime());
    helper.setText(R.id.tv_pay_money, "￥" + item.getPrice() + "万");

    List<String> btns = new ArrayList<>();
    // Status 0 is draft (delete, edit), 1 awaits review (view details), 2 is on sale (share, take
    // off, edit) and 3 is taken off (edit). Any other value adds no buttons and leaves the state
    // text from the holder's previous binding.
    switch (item.getStatus()) {
      case 0:
        helper.setText(R.id.tv_order_status, "草稿");
        btns.add("删除");
        btns.add("编辑");
        break;
      case 1:
        helper.setText(R.id.tv_order_status, "待审核");
        btns.add("查看详情");
        break;

      case 2:
        helper.setText(R.id.tv_order_status, "销售中");
        btns.add("分享");
        btns.add("下架");
        btns.add("编辑");
        break;

      case 3:
        helper.setText(R.id.tv_order_status, "已下架");
        btns.add("编辑");
        break;
    }

    // In this library setGone(id, true) makes the view visible, so the button strip is hidden only
    // when the status added no buttons.
    helper.setGone(R.id.rv_btn, btns.size() > 0);

    RecyclerView rvBtn = (RecyclerView) helper.getView(R.id.rv_btn);
    // Reverse layout places the first label added at the right end; for status 2 the buttons read
    // edit, take off, share from left to right. A new layout manager and adapter are created on
    // every bind.
    rvBtn.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true));
    OrderBtnAdapter orderBtnAdapter = new OrderBtnAdapter(btns);
    rvBtn.setAdapter(orderBtnAdapter);
    orderBtnAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // The action is identified by the button's display text, so the listener must compare
      // against these exact strings; the row position is read at tap time, so it reflects the
      // row's current place.
      orderActionListener.btnClick(((List) adapter.getData()).get(position).toString(),
          helper.getLayoutPosition());
    });
  }

  public class OrderBtnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderBtnAdapter(List<String> strings) {
      super(R.layout.item_order_btn, strings);
    }

    @Override protected void convert(BaseViewHolder helper, String item) {
      // Registering btn_name as a child click is what makes the item-child-click listener set in
      // convert above fire for this button.
      helper.addOnClickListener(R.id.btn_name);

      helper.setText(R.id.btn_name, item);
    }
  }

  public interface OrderActionListener {
    void btnClick(String item, int orderPosition);
  }
}
