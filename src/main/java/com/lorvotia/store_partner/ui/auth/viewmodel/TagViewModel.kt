/*
 * Backs the tag add, edit, delete and list screens. Input is checked against the bound tagName and
 * tagStoreList, then a request goes through launchOnlyResult, whose success lambda publishes to
 * addTagData, updateTagData or tagList. getStoreList checks the stores found in selectIndex before
 * publishing them, so callers fill selectIndex first. updateTag takes its id from tagBean, which
 * setTagBean must supply beforehand.
 */
package com.lorvotia.store_partner.ui.auth.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.BossStore
import com.lorvotia.store_partner.bean.Store
import com.lorvotia.store_partner.bean.TagListBean
import com.lorvotia.store_partner.http.retrofit.RequestBodyBuilder
import com.lorvotia.store_partner.http.retrofit.RetrofitManager

class TagViewModel : BaseViewModel() {
    private val tagService = RetrofitManager.instance.create(TagService::class.java)
    private val storeService = RetrofitManager.instance.create(StoreAuthService::class.java)
    private val tagName = ObservableField<String>()
    private val storeListData = MediatorLiveData<ArrayList<BossStore>>()
    /**
     * Store ids to mark as checked when getStoreList publishes its results.
     */
    var selectIndex = ArrayList<Int>()
    val addTagData = MediatorLiveData<Boolean>()
    val updateTagData = MediatorLiveData<Boolean>()

    /**
     * Tag being edited; if it is still null, updateTag sends a null id.
     */
    private var tagBean: TagListBean? = null
    var tagStoreList = ArrayList<Store>()
    var selectTags = ArrayList<String>()

    fun getTagName(): ObservableField<String> {
        return tagName
    }

    fun getStoreListData(): MediatorLiveData<ArrayList<BossStore>> {
        return storeListData
    }

    /**
     * The store check runs before the name check, so when both fail only the store toast is shown.
     */
    fun addTag(needStore: Boolean) {
        if (tagStoreList.size == 0 && needStore) {
            ToastUtil.showShort("请在该标签下添加一个所属店铺")
            return
        }
        if (tagName.get().isNullOrEmpty()) {
            ToastUtil.showShort("请输入标签")
            return
        }
        // The request body is built from labelName and the current store list.
        val params = HashMap<String, Any?>()
        params["labelName"] = tagName.get()
        params["storeList"] = tagStoreList
        launchOnlyResult(
            { tagService.addTag(RequestBodyBuilder.buildJsonData(params)) },
            {
                addTagData.value = it
            })
    }

    /**
     * The result is ignored, and no LiveData is updated, so callers must refresh the list
     * themselves.
     */
    fun deleteTag(id: String) {
        launchOnlyResult(
            { tagService.deleteTag(id) },
            {})
    }

    fun getStoreList() {
        launchOnlyResult(
            { storeService.repairStoreList("2") },
            {
                // Entries may be null; the safe calls skip them instead of throwing.
                it.storeList.forEach {
                    if (selectIndex.contains(it?.storeId)) {
                        it?.checked = true
                    }
                }
                storeListData.value = it.storeList
            })
    }

    fun getTagBean(): TagListBean? {
        return tagBean
    }

    fun setTagBean(tagBean: TagListBean?) {
        this.tagBean = tagBean
    }

    /**
     * Unlike addTag, a store is always required, and the name is sent even when it is empty.
     */
    fun updateTag() {
        if (tagStoreList.size == 0) {
            ToastUtil.showShort("请在该标签下添加一个所属店铺")
            return
        }
        val params = HashMap<String, Any?>()
        params["id"] = tagBean?.id
        params["labelName"] = tagName.get()
        params["storeList"] = tagStoreList
        launchOnlyResult(
            { tagService.updateTag(RequestBodyBuilder.buildJsonData(params)) },
            {
                updateTagData.value = it
            })
    }

    /**
     * Filled by loadTagList.
     */
    val tagList = MediatorLiveData<ArrayList<TagListBean>>()

    fun loadTagList() {
        launchOnlyResult(
            { tagService.getTagList() },
            {
                tagList.value = it
            })
    }
}
