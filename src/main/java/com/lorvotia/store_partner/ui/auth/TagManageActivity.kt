/*
 * Shows the tag list in a swipeable RecyclerView and lets the user delete, edit or add tags. Tag
 * data flows from the TagViewModel tagList LiveData into TagListAdapter through the observer set
 * up in initData. onResume asks the view model to reload every time the screen comes back, so tag
 * changes made in NewTagActivity show up on return. Swiping a row reveals one delete item. Tapping
 * a row opens NewTagActivity with that tag under the UPDATE_TAG extra, while the new-tag button
 * opens it with no extra.
 */
package com.lorvotia.store_partner.ui.auth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.TagListBean
import com.lorvotia.store_partner.databinding.ActivityTagManageBinding
import com.lorvotia.store_partner.ui.auth.adapter.TagListAdapter
import com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

class TagManageActivity : BaseKtActivity<ActivityTagManageBinding, TagViewModel>() {
    private var tagListAdapter: TagListAdapter? = null
    override fun layoutId(): Int {
        return R.layout.activity_tag_manage
    }

    override fun getIntentData() {
    }

    override fun initViewModel(): Class<TagViewModel> {
        return TagViewModel::class.java
    }

    override fun initView() {
        val tv_title: TextView = findViewById(R.id.tv_title)
        tv_title.setText("标签管理")
        val btn_back: ImageView = findViewById(R.id.btn_back)
        btn_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()

            }

        })
        var rv_tag = mBinding.rvTag

        // Every row gets the same right-side menu holding a single red delete item, so that item's
        // menu index is always 0.
        rv_tag.setSwipeMenuCreator(object : SwipeMenuCreator {
            override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int) {
                val deleteItem = SwipeMenuItem(rv_tag.context);
                deleteItem.setBackgroundColor(
                    ContextCompat.getColor(
                        rv_tag.context,
                        R.color.text_red_color
                    )
                );
                deleteItem.setTextColor(ContextCompat.getColor(rv_tag.context, R.color.white));
                deleteItem.setText("删除");
                deleteItem.setTextSize(18);
                deleteItem.setWidth(160);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }

        })
        rv_tag.setOnItemMenuClickListener(object : OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
                menuBridge.closeMenu()
                // getPosition() is the index of the tapped menu item, not the row; the row index
                // is the position parameter. The creator above adds only the delete item, at index
                // 0.
                if (menuBridge.getPosition() == 0) {
                    mViewModel.deleteTag(tagListAdapter?.data?.get(position)?.id.toString())

                    // The row is dropped from the adapter at once instead of waiting for a reload;
                    // the next loadTagList in onResume replaces the whole list anyway.
                    tagListAdapter?.remove(position)
                }
            }

        })
        tagListAdapter = TagListAdapter(ArrayList())
        tagListAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?,
                view: View?,
                position: Int
            ) {
                var intent = Intent(this@TagManageActivity, NewTagActivity::class.java)
                // Passes the whole tapped TagListBean under UPDATE_TAG; the new-tag button below
                // starts the same activity without this extra.
                intent.putExtra(
                    "UPDATE_TAG",
                    (adapter as TagListAdapter).data.get(position)
                )
                startActivity(intent)
            }

        })
        rv_tag.setAdapter(tagListAdapter)
        mBinding.tvNewTag.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@TagManageActivity, NewTagActivity::class.java))
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // This also runs on first show, so it is the only place in this class where the list is
        // requested; the observer in initData pushes each result into the adapter.
        mViewModel.loadTagList()
    }

    override fun initData() {
        mViewModel.tagList.observe(this, object : Observer<ArrayList<TagListBean>> {
            override fun onChanged(t: ArrayList<TagListBean>?) {
                // setNewData replaces the adapter's entire list, so rows removed locally by
                // swipe-delete are overwritten by whatever the view model last loaded.
                tagListAdapter?.setNewData(t)
            }
        })
    }
}
