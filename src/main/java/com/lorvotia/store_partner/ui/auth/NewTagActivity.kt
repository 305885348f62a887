/*
 * Creates a new tag or edits an existing one, keeping the tag's member stores in the shared
 * TagViewModel. getIntentData loads an optional tag passed as UPDATE_TAG, and initView depends on
 * that having already run, because the title and the finish button choose between update and add
 * by whether that tag is present. Members are added by sending the current store IDs to
 * SelectStoreActivity and receiving its picks back on the SELECT_STORE_LIST event, and removed by
 * swiping a row. tagStoreList and selectIndex are brought back in step after every change, and
 * either save result shows a toast and closes the screen.
 */
package com.lorvotia.store_partner.ui.auth

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BossStore
import com.lorvotia.store_partner.bean.Store
import com.lorvotia.store_partner.databinding.ActivityNewTagBinding
import com.lorvotia.store_partner.ui.auth.adapter.EditTagListAdapter
import com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * 标签界面
 */
class NewTagActivity : BaseKtActivity<ActivityNewTagBinding, TagViewModel>() {

    /**
     *编辑标签列表Adapter
     */
    private var tagAdapter: EditTagListAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_new_tag
    }

    override fun initViewModel(): Class<TagViewModel> {
        return TagViewModel::class.java
    }

    override fun getIntentData() {
        // Without the extra the tag bean is null, which puts the screen in create mode and leaves
        // the name and member list at the view model's defaults.
        mViewModel.setTagBean(intent.getParcelableExtra("UPDATE_TAG"))
        mViewModel.getTagBean()?.let {
            mViewModel.getTagName().set(it.labelName)
            it.storeList?.let { list ->
                mViewModel.tagStoreList = list
                // selectIndex holds only the member store IDs, so stores 3 and 7 give [3, 7]; this
                // is the list handed to the selection screen.
                mViewModel.selectIndex = list.map { store -> store.storeId } as ArrayList<Int>
            }
        }
    }


    override fun initView() {
        mBinding.vm = mViewModel
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = if (mViewModel.getTagBean() != null) "修改标签" else "新建标签"
        val back = findViewById<ImageView>(R.id.btn_back)
        back.setOnClickListener {
            onBackPressed()
        }
        val action = findViewById<TextView>(R.id.tv_action)
        action.text = "完成"
        action.setOnClickListener {
            if (mViewModel.getTagBean() != null) {
                mViewModel.updateTag()
            } else {
                mViewModel.addTag(true)
            }
        }

        initRV()
        mBinding.tvAddCompany.setOnClickListener {
            val intent = Intent(this, SelectStoreActivity::class.java)
            intent.putExtra(
                "SELECT_STORE_LIST",
                mViewModel.selectIndex
            )
            startActivity(intent)
        }
    }

    override fun initData() {
        // This is the key SelectStoreActivity posts its checked BossStore list on. The received
        // list replaces all current members, so unchecking everything there leaves the tag with no
        // members.
        LiveEventBus.get<Any>("SELECT_STORE_LIST").observe(this) {
            mViewModel.tagStoreList.clear()
            (it as ArrayList<BossStore>).forEach { store ->
                mViewModel.tagStoreList.add(Store(store.storeId, store.storeName))
            }
            mViewModel.selectIndex = it.map { store -> store.storeId } as ArrayList<Int>
            tagAdapter?.setNewData(mViewModel.tagStoreList)
            setNum()
        }

        mViewModel.addTagData.observe(this) {
            ToastUtil.showShort("添加标签成功")
            onBackPressed()
        }

        mViewModel.updateTagData.observe(this) {
            ToastUtil.showShort("修改标签成功")
            onBackPressed()
        }
    }

    private fun initRV() {
        // The adapter is built on the view model's tagStoreList, the same list the selection event
        // handler clears and refills.
        tagAdapter = EditTagListAdapter(mViewModel.tagStoreList)
        val recyclerTagList = mBinding.rvTag
        recyclerTagList.setSwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(recyclerTagList.context)
            item.setBackgroundColor(ContextCompat.getColor(recyclerTagList.context, R.color.text_red_color))
            item.setTextColor(ContextCompat.getColor(recyclerTagList.context, R.color.white))
            item.text = "删除"
            item.textSize = 18
            item.width = 160
            // -1 is the MATCH_PARENT layout value, so the delete button fills the row height.
            item.height = -1
            rightMenu.addMenuItem(item)
        }

        recyclerTagList.setOnItemMenuClickListener { bridge, adapterPosition ->
            bridge.run {
                closeMenu()
                // Only one right-menu item is created, so index 0 is the delete button. After
                // removal, selectIndex is rebuilt from the remaining rows so the next selection
                // screen starts from them.
                if (this.position == 0) {
                    tagAdapter?.remove(adapterPosition)
                    tagAdapter?.let { adapter ->
                        mViewModel.selectIndex = adapter.data.map { store -> store.storeId } as ArrayList<Int>
                    }
                    setNum()
                }
            }
        }

        recyclerTagList.adapter = tagAdapter
    }

    private fun setNum() {
        mBinding.tvTagMember.text = "标签成员（${tagAdapter?.data?.size}）"
    }
}
