/*
 * Lets the user pick tags and sends the result back through LiveEventBus under the key SELECT_TAG.
 * The incoming selection from the intent is kept in the view model's selectTags, which also backs
 * the selected-tag adapter with a trailing input placeholder entry. Checking or unchecking tags in
 * the full list adds them to or removes them from the selected adapter, and text typed into the
 * placeholder sets the view model's tag name. On confirm, an empty name posts the current
 * selection at once; a typed name is first created through addTag and is posted, appended to the
 * selection, when addTagData fires.
 */
package com.lorvotia.store_partner.ui.auth

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.custom.DisableScrollManager
import com.lorvotia.common.utils.LogUtil
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.TagListBean
import com.lorvotia.store_partner.databinding.ActivityStoreTagBinding
import com.lorvotia.store_partner.ui.auth.adapter.SelectedTagAdapter
import com.lorvotia.store_partner.ui.auth.adapter.TagAdapter
import com.lorvotia.store_partner.ui.auth.viewmodel.TagViewModel
import java.util.ArrayList

class StoreTagActivity : BaseKtActivity<ActivityStoreTagBinding,TagViewModel>() {
    override fun layoutId()= R.layout.activity_store_tag
    override fun initViewModel()= TagViewModel::class.java

    override fun getIntentData() {
        // A missing extra falls back to an empty list, so setSelectTags and the placeholder append
        // in initRV1 always get a non-null list.
        mViewModel.selectTags=intent.getStringArrayListExtra("SELECT_TAG")?: arrayListOf()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener{
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_title).text="设置标签"
        findViewById<TextView>(R.id.tv_action).apply {
            text="确定"
            setOnClickListener{
                LogUtil.e(selectTagAdapter?.data?.toString())
                // The placeholder entry is filtered out before posting, so only real tag names are
                // sent; for example, [A, B, placeholder] posts [A, B].
                if (mViewModel.getTagName().get().isNullOrEmpty()){
                    LiveEventBus.get<List<String>>("SELECT_TAG").post(selectTagAdapter?.data?.filterNot { it=="输入标签" })
                    onBackPressed()
                }else{
                    // Posting and closing wait for the addTagData observer, so the new tag is sent
                    // only after the view model reports the add.
                    mViewModel.addTag(false)
                }

            }
        }
        initRV1()
    }
    private var allTagAdapter:TagAdapter?=null
    override fun initData() {
        mViewModel.tagList.observe(this,object :Observer<ArrayList<TagListBean>>{
            override fun onChanged(t: ArrayList<TagListBean>) {
                allTagAdapter?.setNewData(t)
            }
        })
        mViewModel.addTagData.observe(this,object :Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                // Same placeholder filtering as on confirm, then the typed name is appended last.
                // The Boolean value is not checked, so any emission posts and closes the screen.
                val list = selectTagAdapter?.data?.filterNot { it=="输入标签" } as ArrayList<String?>
                list.add(mViewModel.getTagName().get())
                LiveEventBus.get<List<String?>>("SELECT_TAG").post(list)
                onBackPressed()
            }
        })
        // Loads the full tag list, which the tagList observer above pushes into allTagAdapter.
        mViewModel.loadTagList()
    }

    private fun initRV1() {
        allTagAdapter= TagAdapter(arrayListOf()).apply{
            setTagSelect(object :TagAdapter.TagSelect{
                override fun onSelect(isChecked: Boolean,item:String) {
                    if (isChecked){
                        // Inserting at index 0 keeps the input placeholder, which is appended last
                        // in initRV1, at the end of the selected list.
                        selectTagAdapter?.addData(0,item)
                    }else{
                        selectTagAdapter?.data?.remove(item)
                        // Removing from data directly does not notify the adapter, so a full
                        // refresh is posted to run after this callback returns.
                        mBinding.rvTagAll.post{selectTagAdapter?.notifyDataSetChanged()}
                    }
                }
            })
            // selectTags is passed here before the placeholder is appended to it further down.
            setSelectTags(mViewModel.selectTags)
            notifyDataSetChanged()
        }


        mBinding.rvTagAll.apply {
            // The row direction with wrapping lays the tags out left to right, breaking onto new
            // lines when a row fills.
            layoutManager= DisableScrollManager(applicationContext).also { it.flexDirection=FlexDirection.ROW; it.flexWrap=FlexWrap.WRAP }
            adapter=allTagAdapter
        }

        // The placeholder string is appended to the view model's own selectTags list, and that
        // list becomes SelectedTagAdapter's data.
        selectTagAdapter= SelectedTagAdapter(mViewModel.selectTags.apply { add("输入标签") }).apply {

            setOnCheckListener(object :SelectedTagAdapter.OnCheckListener{
                override fun delete(position:Int) {
                    // After the row is removed, the remaining selection, placeholder included,
                    // goes to allTagAdapter.cancelCheck so the full list can update its checked
                    // state.
                    val list=selectTagAdapter?.data!!
                    list.removeAt(position)
                    selectTagAdapter?.setNewData(list)
                    LogUtil.e("selectTagAdapter?.data? = $list")
                    selectTagAdapter?.data?.let { allTagAdapter?.cancelCheck(it as ArrayList<String>) }
                }
            })
            setTextChangedListener(object :SelectedTagAdapter.OnTextChangedListener{
                override fun onTextChanged(text: String) {
                    // Every edit in the placeholder field updates the view model's tag name, which
                    // decides on confirm whether addTag runs.
                    mViewModel.getTagName().set(text)
                }

            })
        }

        mBinding.rvTagSelected.apply {
            layoutManager= DisableScrollManager(applicationContext).also { it.flexDirection=FlexDirection.ROW; it.flexWrap=FlexWrap.WRAP }
            adapter=selectTagAdapter
        }

    }

    /**
     * Used by the confirm action, the addTagData observer and the TagAdapter callback; it is null
     * until initRV1 builds it.
     */
    var selectTagAdapter:SelectedTagAdapter?=null



}
