/*
 * Runs a step-by-step service program picker for a work order, and every step draws into the one
 * RecyclerView the caller passes in by swapping its adapter. Level-2 programs load first, and a
 * tap on one is handed to mClickListener. The caller then starts getServiceProgramLevel3, and a
 * tap there runs getProgramsInfo, which loads the labour-fee entry and the linked parts. Each part
 * row opens its model list, and picking a model writes back into partsList and redraws the parts.
 * Choices pile up in the view model's fields, and combineServiceProgramData packs them into one
 * ComplexServiceProgram once mOnCallbackClickListener.onReturn signals the end.
 */
package com.lorvotia.store_partner.ui.workorder.viewmodel

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.store_partner.adapter.workorder.ServProgPartsAdapter
import com.lorvotia.store_partner.adapter.workorder.ServProgSubSortAdapter
import com.lorvotia.store_partner.adapter.workorder.PartsModelAdapter
import com.lorvotia.store_partner.bean.ComplexServiceProgram
import com.lorvotia.store_partner.bean.PartsBean
import com.lorvotia.store_partner.bean.PartsModelBean
import com.lorvotia.store_partner.bean.ProgramInfoBean
import com.lorvotia.store_partner.bean.ServiceProgram
import com.lorvotia.store_partner.http.StoreUrls

/**
 *@Describe 服务项目
 */
class ServiceProgramViewModel : ViewModel() {

    interface OnServiceProgramItemClick {
        fun onItemClick(content: ServiceProgram)
    }

    interface OnPartsListItemClick {
        fun onItemClick(content: PartsBean)
    }

    /**
     * Fires in two places: from getProgramsInfo when the loaded parts list is empty, and from the
     * confirm button that initPartListView wires up.
     */
    interface OnCallbackClickListener {
        fun onReturn()
    }

    interface OnPartsModelListItemClick {
        fun onItemClick(content: PartsModelBean)
    }

    var mClickListener: OnServiceProgramItemClick? = null
    var mOnPartsItemClickListener: OnPartsListItemClick? = null
    var mOnCallbackClickListener: OnCallbackClickListener? = null
    private var mOnPartsModelClickListener: OnPartsModelListItemClick? = null

    // 存储二， 三级目录
    var mCurrent2rdServiceProgramBean: ServiceProgram? = null
    /**
     * Set when a level-3 row is tapped, before the labour-fee request starts, so it keeps this
     * value even if that request never succeeds.
     */
    var mCurrent3rdServiceProgramBean: ServiceProgram? = null
    // 工时费情况
    var programInfoBean: ProgramInfoBean.ServiceProjectEntity? = null

    // 存储所有项目 列表
    var programsLevel2List: List<ServiceProgram> = ArrayList()
    /**
     * The level lists are only replaced when the response carries data. On a null body the old
     * list stays and is shown again.
     */
    var programsLevel3List: List<ServiceProgram> = ArrayList()

    // 配件列表
    var partsList: List<PartsBean> = ArrayList()

    // 配件型号列表
    var partsModelList: List<PartsModelBean> = ArrayList()

    var serviceL2ListList: MutableLiveData<ArrayList<ServiceProgram>> = MutableLiveData()


    fun setOnServiceProgramItemClick(mListener: OnServiceProgramItemClick) {
        mClickListener = mListener
    }

    fun setOnPartsItemClick(mListener: OnPartsListItemClick) {
        mOnPartsItemClickListener = mListener
    }

    fun setOnCallbackClickListener(listener: OnCallbackClickListener) {
        mOnCallbackClickListener = listener
    }

    fun setOnPartsModelClick(mListener: OnPartsModelListItemClick) {
        mOnPartsModelClickListener = mListener
    }


    /**
     * 请求服务项目 二级
     */
    fun getServiceProgramLevel2(mContext: Context, recyclerView: RecyclerView, id: Int) {
        val params = HttpParams()
        params.put("firstLevelId", id)
        params.put("storeId", LoginDataManager.getStoreId(mContext))

        // The request runs asynchronously, and the adapter is installed only in onSuccess, so the
        // RecyclerView shows its previous content until the reply arrives.
        HttpUtil.get(
            mContext, StoreUrls.GET_SERVICE_PROGRAM_LEVEL2, params,
            object : JsonCallback<LzyResponse<List<ServiceProgram>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    val data = response?.body()?.data
                    if (data != null) {
                        programsLevel2List = data
                    }

                    /** 初始化列表内容 */
                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    // 二级入口， 需要跳到三级去
                    // 点击时 需要把二级数据存起来
                    val subSortAdapter =
                        ServProgSubSortAdapter(programsLevel2List) {
                            // Stored before the listener is told, so the listener can already read
                            // mCurrent2rdServiceProgramBean when it moves on to level 3.
                            mCurrent2rdServiceProgramBean = it
                            mClickListener?.onItemClick(it)
                        }
                    recyclerView.adapter = subSortAdapter
                }
            })
    }


    /**
     * 请求服务项目 三级
     */
    fun getServiceProgramLevel3(mContext: Context, recyclerView: RecyclerView, id: Int, bt_ok: Button) {
        val params = HttpParams()
        params.put("secondLevelId", id)
        params.put("storeId", LoginDataManager.getStoreId(mContext))

        HttpUtil.get(
            mContext, StoreUrls.GET_SERVICE_PROGRAM_LEVEL3, params,
            object : JsonCallback<LzyResponse<List<ServiceProgram>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<ServiceProgram>>>?) {
                    val data = response?.body()?.data
                    if (data != null) {
                        programsLevel3List = data
                    }

                    /** 初始化列表内容 */
                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    // 三级入口，点击需要把存起来 然后请求下一步详情
                    val subSortAdapter =
                        ServProgSubSortAdapter(programsLevel3List) {
                            // The same RecyclerView and button go on to getProgramsInfo, so this
                            // level-3 list is later replaced by the parts list in the same view.
                            mCurrent3rdServiceProgramBean = it
                            // 获取工时费情况
                            getProgramsInfo(mContext, recyclerView, it.id, bt_ok)
                        }
                    recyclerView.adapter = subSortAdapter
                }
            })
    }


    /**
     * 获取工时费 信息
     */
    fun getProgramsInfo(mContext: Context, recyclerView: RecyclerView, id: Int, bt_ok: Button) {
        val params = HttpParams()
        params.put("levelId", id)
        params.put("storeId", LoginDataManager.getStoreId(mContext))

        // When the reply has no data, nothing changes: the list is not redrawn, onReturn is not
        // called, and the earlier programInfoBean and partsList are kept.
        HttpUtil.get(
            mContext, StoreUrls.GET_PROGRAM_INFO_BY_LEVEL3, params,
            object : JsonCallback<LzyResponse<ProgramInfoBean>>() {
                override fun onSuccess(response: Response<LzyResponse<ProgramInfoBean>>?) {
                    val data = response?.body()?.data
                    if (data != null) {
                        programInfoBean = data.serviceProjectEntity
                        partsList = data.list

                        // 获取配件列表
                        if (partsList.size > 0) {
                            initPartListView(mContext, recyclerView, bt_ok)
                        } else {
                            // 没有配件列表 直接返回
                            mOnCallbackClickListener?.onReturn()
                        }
                    }
                }
            })
    }

    /**
     * 获取配件列表
     */
    fun getPartsList(mContext: Context, recyclerView: RecyclerView, id: Int, bt_ok: Button) {
        val params = HttpParams()
        params.put("levelId", id)
        params.put("storeId", LoginDataManager.getStoreId(mContext))

        // Loads only the parts and leaves programInfoBean alone. Unlike getProgramsInfo, it always
        // calls initPartListView, even for an empty list.
        HttpUtil.get(
            mContext, StoreUrls.GET_PARTS_BY_LEVEL3, params,
            object : JsonCallback<LzyResponse<List<PartsBean>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<PartsBean>>>?) {
                    val data = response?.body()?.data
                    if (data != null) {
                        partsList = data
                    }

                    // 关联的配件请求完成后，需要判断是否已经有型号

                    initPartListView(mContext, recyclerView, bt_ok)
                }
            })
    }

    /**
     * 初始化配件列表
     */
    fun initPartListView(mContext: Context, recyclerView: RecyclerView, btnOk: Button) {
        // 如果 已有型号就 显示 确认点击, 需要全部已选择，才能通过
        if (partsList.size > 0) {
            // Counts the parts that already have a model. The confirm button shows only when every
            // part has one: with 3 parts and 2 chosen it is GONE, and with 3 of 3 it is VISIBLE.
            // With an empty list, the button's visibility is left as it was.
            var i = 0
            for (bean in partsList) {
                // 配件已经选择了型号
                if (bean.isSelectedModel) {
                    i++
                }
            }

            if (i == partsList.size) {
                btnOk.visibility = View.VISIBLE
            } else {
                btnOk.visibility = View.GONE
            }
        }

        /** 初始化配件列表 */
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Tapping a part swaps this list for that part's model list. The choice comes back through
        // getPartsModelList, which calls this method again.
        val warTimeAdapter = ServProgPartsAdapter(partsList) {
            // 点击配件，请求该配件的型号
            getPartsModelList(mContext, recyclerView, it.id, btnOk)
        }
        recyclerView.adapter = warTimeAdapter

        // Each call sets a new click listener on the button, replacing the old one, so redrawing
        // many times still gives one onReturn per tap.
        btnOk.setOnClickListener { mOnCallbackClickListener?.onReturn() }
    }

    /**
     * 获取配件的型号
     * 需要等待上一步骤，找到有几个配件，然后根据这个配件 查找该配件的型号
     */
    fun getPartsModelList(mContext: Context, recyclerView: RecyclerView, id: Int, btnOk: Button) {
        val params = HttpParams()
        params.put("levelId", id)
        params.put("storeId", LoginDataManager.getStoreId(mContext))

        // Here levelId carries the id of the tapped part, not a service program level.
        HttpUtil.get(
            mContext, StoreUrls.GET_PARTS_MODEL_LIST, params,
            object : JsonCallback<LzyResponse<List<PartsModelBean>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<PartsModelBean>>>?) {
                    val data = response?.body()?.data
                    if (data != null) {
                        partsModelList = data
                    }

                    /** 初始化列表内容 */
                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    // A model tap updates every part whose id equals the model's classTypeId,
                    // copying name, brand, price, standard, stock and model id, and sets
                    // isSelectedModel. If no part matches, nothing changes, but the parts list is
                    // still redrawn.
                    val subSortAdapter =
                        PartsModelAdapter(partsModelList) {
                            // 存所存起来的项目，已确认配件型号，更新配件列表

                            if (partsList != null) {
                                for (bean in partsList) {
                                    if (bean.id == it.classTypeId) {
                                        bean.isSelectedModel = true
                                        bean.partsModelName = it.goodsName
                                        bean.partsBrand = it.goodsBrand
                                        bean.partsPrice = it.salePrice
                                        bean.partsStandard = it.standard
                                        bean.partsInventory = it.goodsInventory
                                        bean.modelId = it.id
                                    }
                                }

                                // Redrawing takes the user back from the model list to the parts
                                // list and counts the selections again. For example, the last
                                // missing model makes the confirm button visible.
                                initPartListView(mContext, recyclerView, btnOk)
                            }

                        }
                    recyclerView.adapter = subSortAdapter
                }
            })
    }


    // 将运算后的结果 合并在一个bean里
    fun combineServiceProgramData(): ComplexServiceProgram? {
        // Builds a new object on every call, so the result is never null. Its fields are null or
        // empty for any step the user has not reached yet.
        val mComplexServiceProgram = ComplexServiceProgram()
        mComplexServiceProgram.secondLevelProgram = mCurrent2rdServiceProgramBean
        mComplexServiceProgram.thirdLevelProgram = mCurrent3rdServiceProgramBean
        // Passes the current partsList, whose beans carry the model choices written in
        // getPartsModelList.
        mComplexServiceProgram.partsList = partsList
        mComplexServiceProgram.programInfoBean = programInfoBean

        return mComplexServiceProgram
    }

}
