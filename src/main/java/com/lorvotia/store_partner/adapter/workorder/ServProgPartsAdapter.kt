/*
 * Renders a list of parts with name, model, brand, price and spec, and lets the user step a
 * per-row quantity between 1 and the part's inventory. The adapter passes each row's PartsBean to
 * a ViewHolder, which writes every quantity change back into that bean, so the chosen amount lives
 * in the shared list rather than in the view. Tapping a row's model area hands the bean to the
 * caller's callback.
 */
package com.lorvotia.store_partner.adapter.workorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.base.AppContext
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.PartsBean

/**
 * 零配件适配器
 */
class ServProgPartsAdapter(val items: List<PartsBean>, val itemClickListener :(PartsBean)->Unit): RecyclerView.Adapter<ServProgPartsAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_program_parts_list, null),itemClickListener)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(position,items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class ViewHolder(val view: View,val itemClickListener :(PartsBean)->Unit ) : RecyclerView.ViewHolder(view) {
    /**
     * Working counter for the row currently bound; holders are recycled across rows, so each bind
     * resets it from the bean.
     */
    var amount=1

    @SuppressLint("SetTextI18n")
    fun bind(position: Int, content: PartsBean) {
      view.findViewById<TextView>(R.id.tv_part_name).text=content.classLevelName//类名
      view.findViewById<TextView>(R.id.tv_part_model).text=content.partsModelName//模型名
      view.findViewById<TextView>(R.id.tv_part_brand).text="品牌： "+content.partsBrand
      view.findViewById<TextView>(R.id.tv_part_price).text="\uFFE5 "+content.partsPrice
      view.findViewById<TextView>(R.id.tv_part_size).text="规格: "+content.partsStandard
      // The parameter block and the minus and plus buttons are shown only when isSelectedModel is
      // true.
      if (!content.isSelectedModel){
        view.findViewById<LinearLayout>(R.id.ll_part_params).visibility=View.GONE
        view.findViewById<ImageView>(R.id.bt_minus).visibility=View.GONE
        view.findViewById<ImageView>(R.id.bt_plus).visibility=View.GONE
      }else if (content.isSelectedModel){
        view.findViewById<LinearLayout>(R.id.ll_part_params).visibility=View.VISIBLE
        view.findViewById<ImageView>(R.id.bt_minus).visibility=View.VISIBLE
        view.findViewById<ImageView>(R.id.bt_plus).visibility=View.VISIBLE
      }
      // A nonzero stored amount replaces the counter; otherwise the counter starts again at 1.
      if (content.partsAmount!=0){
        amount=content.partsAmount
      }else{
        amount=1
      }
      view.findViewById<TextView>(R.id.tv_part_amount).text=content.partsAmount.toString()
      // Listeners are replaced on every bind and capture this bind's content, so a recycled holder
      // updates the bean it now shows. Minus stops at 1: from 2, one tap gives 1, and further taps
      // do nothing.
      view.findViewById<ImageView>(R.id.bt_minus).setOnClickListener{
        if (amount>1){
          amount-=1
          content.partsAmount=amount

          view.findViewById<TextView>(R.id.tv_part_amount).text=amount.toString()
        }
      }
      view.findViewById<ImageView>(R.id.bt_plus).setOnClickListener{
        // Plus is allowed only while the counter is below partsInventory. With an inventory of 3
        // and an amount of 3, a tap shows the stock-shortage toast. With an inventory of 0, every
        // tap shows it.
        if (amount<content.partsInventory){
          amount+=1
          content.partsAmount=amount
          view.findViewById<TextView>(R.id.tv_part_amount).text=amount.toString()
        }else{
          ToastUtil.show(AppContext.get(), "库存不足！")
        }
      }
      // The model area reports the whole bean rather than its position.
      view.findViewById<RelativeLayout>(R.id.rl_part_model_more).setOnClickListener {
        itemClickListener(content)
      }
    }
  }
}
