/*
 * Dialog fragment that lists the given strings, centred on screen, and reports the tapped string
 * to an optional listener before closing. The base class provides the binding from layoutId, and
 * initView adds a divider and the adapter. setOnSelectListener returns the dialog for chaining;
 * with no listener set, a tap only closes it.
 */
package com.lorvotia.store_partner.custom

import android.graphics.Color
import android.view.Gravity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.base.BaseDialogFragment
import com.lorvotia.common.custom.RecycleViewDivider
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.databinding.DialogListOptionsBinding

/**
 * 列表条目选项弹出框
 */
class ListOptionsDialog(private val data: ArrayList<String>) : BaseDialogFragment<DialogListOptionsBinding>() {
    private var onSelectListener: OnSelectListener? = null
    override fun layoutId(): Int = R.layout.dialog_list_options

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
        mBinding.rvOptions.also {
            val divider = RecycleViewDivider(Color.parseColor("#979797"), 1)
            // Skips the divider below the last option.
            divider.setDrawLastItem(false)
            it.addItemDecoration(divider)

            val adapter = OptionAdapter(data)
            adapter.setOnItemClickListener { _, _, position ->
                onSelectListener?.onSelect(adapter.data[position])
                dismiss()
            }

            it.adapter = adapter
        }
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener): ListOptionsDialog {
        this.onSelectListener = onSelectListener
        return this
    }

    interface OnSelectListener {
        fun onSelect(name: String)
    }

    private class OptionAdapter(data: ArrayList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_list_options, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_option, item)
        }

    }
}
