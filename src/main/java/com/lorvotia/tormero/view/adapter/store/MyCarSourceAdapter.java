/*
 * Lists the user's published car sources. Each bind turns publishStatus and approvalStatus into a
 * status label, which sets the state text, picks the visible action buttons through setButtonState
 * and is handed to a per-row MyOnClickListener. That one handler is attached to all seven action
 * buttons and forwards to OnItemClickListener by view id. The button callbacks receive the
 * CarSource; detail also receives the status label.
 */
package com.lorvotia.tormero.view.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CarSourceList;
import com.lorvotia.tormero.utils.TextUtil;

import java.util.List;

public class MyCarSourceAdapter extends RecyclerView.Adapter<MyCarSourceAdapter.CarSourceHolder> {
  private Context mContext;
  /**
   * Stored as given and indexed by position on every bind; a null list shows as zero rows.
   */
  private List<CarSourceList.CarSource> mCarSourceList;
  private OnItemClickListener mListener;
  private View container;

  public MyCarSourceAdapter(Context context, View container,
      List<CarSourceList.CarSource> carSourceList) {
    mContext = context;
    mCarSourceList = carSourceList;
    this.container= container;
  }

  @Override public CarSourceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(mContext).inflate(R.layout.item_my_publish_car_source, parent, false);
    return new CarSourceHolder(view);
  }

  @Override public void onBindViewHolder(CarSourceHolder holder, int position) {
    // Stays empty for status combinations that none of the branches below match, and that empty
    // string is what detail then receives.
    String stateCode = "";
    final CarSourceList.CarSource carSource = mCarSourceList.get(position);
    String year = carSource.year;
    // A null year becomes an empty string so the word null is not printed; for example brand "B",
    // series "S", no year and model "M" display as "BS  M", with brand and series joined directly
    // and two spaces where the year would be.
    if (year == null) {
      year = "";
    } else {
      year = carSource.year;
    }
    holder.tv_publish_car_name.setText(
        carSource.brandName + carSource.seriesName + " " + year + " " + carSource.modelName);

    // publishStatus 1 is on sale and 2 is taken off sale; for 0 the approvalStatus picks under
    // review (0), approval rejected (2) or draft (3). Other values set no label and call no
    // setButtonState, so the holder keeps what its previous binding set.
    if (carSource.publishStatus == 1) {
      holder.tv_publish_car_state.setText("销售中");
      setButtonState("销售中", holder);
      stateCode = "销售中";
    } else if (carSource.publishStatus == 0) {
      if (carSource.approvalStatus == 0) {
        holder.tv_publish_car_state.setText("审核中");
        setButtonState("审核中", holder);
        stateCode = "审核中";
      } else if (carSource.approvalStatus == 2) {
        holder.tv_publish_car_state.setText("审批驳回");
        setButtonState("审批驳回", holder);
        stateCode = "审批驳回";
      } else if (carSource.approvalStatus == 3) {
        holder.tv_publish_car_state.setText("草稿");
        setButtonState("草稿", holder);
        stateCode = "草稿";
      }
    } else if (carSource.publishStatus == 2) {
      holder.tv_publish_car_state.setText("已下架");
      setButtonState("已下架", holder);
      stateCode = "已下架";
    }
    String area = "";
    // A non-empty city always wins; only without one does regionType choose nationwide (0), whole
    // province (1) or same city (2). Any other regionType leaves the area blank after the label.
    if (TextUtil.isEmpty(carSource.city)) {
      if (carSource.regionType == 0) {
        area = "全国";
      } else if (carSource.regionType == 1) {
        area = "全省";
      } else if (carSource.regionType == 2) {
        area = "同城";
      }
    } else {
      area = carSource.city;
    }
    holder.tv_publish_car_area.setText("销售区域: " + area);

    // The update time is preferred, and the creation time is shown only when no update time is
    // present.
    if (!TextUtil.isEmpty(carSource.updateTime)) {
      holder.tv_publish_car_time.setText(carSource.updateTime);
    } else {
      holder.tv_publish_car_time.setText(carSource.createTime);
    }
    // Shows a yuan sign, the supplyPrice and the ten-thousand unit, so a price of 12.5 displays as
    // "￥12.5万".
    holder.tv_publish_car_price.setText("￥" + carSource.supplyPrice + "万");
    // One handler instance per bind, holding this row's status and car, so the buttons of a
    // recycled holder act on the item now shown.
    View.OnClickListener MyOnClickListener = new MyOnClickListener(stateCode, carSource);
    holder.tv_option_cancelVerify.setOnClickListener(MyOnClickListener);
    holder.tv_option_update.setOnClickListener(MyOnClickListener);
    holder.tv_option_off.setOnClickListener(MyOnClickListener);
    holder.tv_option_edit.setOnClickListener(MyOnClickListener);
    holder.tv_option_picture.setOnClickListener(MyOnClickListener);
    holder.tv_option_video.setOnClickListener(MyOnClickListener);
    holder.tv_option_detail.setOnClickListener(MyOnClickListener);
  }

  @Override public int getItemCount() {
    return mCarSourceList == null ? 0 : mCarSourceList.size();
  }

  /**
   * Holds the status label and car captured at bind time; the listener field itself is read on
   * each tap, so it may be set or replaced later.
   */
  private class MyOnClickListener implements View.OnClickListener {
    private String mStatus;
    private CarSourceList.CarSource carSource;

    public MyOnClickListener(String status, CarSourceList.CarSource carSource) {
      mStatus = status;
      this.carSource = carSource;
    }

    @Override public void onClick(View v) {
      // The clicked view's id selects the callback. Every case first checks for a null listener,
      // and ids outside the seven buttons are ignored.
      switch (v.getId()) {
        case R.id.tv_option_cancelVerify:
          if (mListener != null) {
            mListener.onCancelVerify(carSource);
          }
          break;
        case R.id.tv_option_update:
          if (mListener != null) {
            mListener.onUpdate(carSource);
          }
          break;
        case R.id.tv_option_off:
          if (mListener != null) {
            mListener.off(carSource);
          }
          break;
        case R.id.tv_option_edit:
          if (mListener != null) {
            mListener.edit(carSource);
          }
          break;
        case R.id.tv_option_picture:
          if (mListener != null) {
            mListener.picture(carSource);
          }
          break;
        case R.id.tv_option_video:
          if (mListener != null) {
            mListener.video(carSource);
          }
          break;
        case R.id.tv_option_detail:
          if (mListener != null) {
            // Only detail is given the status label, so the receiver can tell which state the car
            // was in when it was opened.
            mListener.detail(mStatus, carSource);
          }
          break;
      }
    }
  }

  /**
   * Matches on the same label strings that onBindViewHolder passes, so a label must be changed in
   * both places together. Detail stays visible in every branch. On sale adds update, take off,
   * picture and video; under review adds cancel review; draft adds edit; taken off sale and
   * rejected show detail alone. Any other string changes nothing.
   */
  private void setButtonState(String status, CarSourceHolder holder) {
    if (status.equals("销售中")) {
      holder.tv_option_cancelVerify.setVisibility(View.GONE);
      holder.tv_option_update.setVisibility(View.VISIBLE);
      holder.tv_option_off.setVisibility(View.VISIBLE);
      holder.tv_option_edit.setVisibility(View.GONE);
      holder.tv_option_picture.setVisibility(View.VISIBLE);
      holder.tv_option_video.setVisibility(View.VISIBLE);
      holder.tv_option_detail.setVisibility(View.VISIBLE);
    } else if (status.equals("审核中")) {
      holder.tv_option_cancelVerify.setVisibility(View.VISIBLE);
      holder.tv_option_update.setVisibility(View.GONE);
      holder.tv_option_off.setVisibility(View.GONE);
      holder.tv_option_edit.setVisibility(View.GONE);
      holder.tv_option_picture.setVisibility(View.GONE);
      holder.tv_option_video.setVisibility(View.GONE);
      holder.tv_option_detail.setVisibility(View.VISIBLE);
    } else if (status.equals("草稿")) {
      holder.tv_option_cancelVerify.setVisibility(View.GONE);
      holder.tv_option_update.setVisibility(View.GONE);
      holder.tv_option_off.setVisibility(View.GONE);
      holder.tv_option_edit.setVisibility(View.VISIBLE);
      holder.tv_option_picture.setVisibility(View.GONE);
      holder.tv_option_video.setVisibility(View.GONE);
      holder.tv_option_detail.setVisibility(View.VISIBLE);
    } else if (status.equals("已下架") || status.equals("审批驳回")) {
      holder.tv_option_cancelVerify.setVisibility(View.GONE);
      holder.tv_option_update.setVisibility(View.GONE);
      holder.tv_option_off.setVisibility(View.GONE);
      holder.tv_option_edit.setVisibility(View.GONE);
      holder.tv_option_picture.setVisibility(View.GONE);
      holder.tv_option_video.setVisibility(View.GONE);
      holder.tv_option_detail.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Looks up the five info views and seven action buttons once per inflated row so binding does no
   * view searches.
   */
  class CarSourceHolder extends RecyclerView.ViewHolder {
    TextView tv_publish_car_name,
        tv_publish_car_state,
        tv_publish_car_area,
        tv_publish_car_time,
        tv_publish_car_price;

    TextView tv_option_cancelVerify,
        tv_option_update,
        tv_option_off,
        tv_option_edit,
        tv_option_picture,
        tv_option_video,
        tv_option_detail;

    public CarSourceHolder(View itemView) {
      super(itemView);
      tv_publish_car_name = (TextView) itemView.findViewById(R.id.tv_publish_car_name);
      tv_publish_car_state = (TextView) itemView.findViewById(R.id.tv_publish_car_state);
      tv_publish_car_area = (TextView) itemView.findViewById(R.id.tv_publish_car_area);
      tv_publish_car_time = (TextView) itemView.findViewById(R.id.tv_publish_car_time);
      tv_publish_car_price = (TextView) itemView.findViewById(R.id.tv_publish_car_price);

      tv_option_cancelVerify = (TextView) itemView.findViewById(R.id.tv_option_cancelVerify);
      tv_option_update = (TextView) itemView.findViewById(R.id.tv_option_update);
      tv_option_off = (TextView) itemView.findViewById(R.id.tv_option_off);
      tv_option_edit = (TextView) itemView.findViewById(R.id.tv_option_edit);
      tv_option_picture = (TextView) itemView.findViewById(R.id.tv_option_picture);
      tv_option_video = (TextView) itemView.findViewById(R.id.tv_option_video);
      tv_option_detail = (TextView) itemView.findViewById(R.id.tv_option_detail);
    }
  }

  /**
   * Implemented by the host screen to handle the seven row actions; each receives the CarSource
   * bound to the tapped row.
   */
  public interface OnItemClickListener {
    void detail(String status, CarSourceList.CarSource car);

    void onCancelVerify(CarSourceList.CarSource car);

    void onUpdate(CarSourceList.CarSource car);

    void off(CarSourceList.CarSource car);

    void edit(CarSourceList.CarSource car);

    void picture(CarSourceList.CarSource car);

    void video(CarSourceList.CarSource car);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.mListener = listener;
  }
}
