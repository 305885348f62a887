/*
 * Drives a chained drawer selection of brand, then series, then model, building the combined text
 * in name and the ids in the observable fields. Brand lists are fetched ahead of time by
 * loadHotBrands and loadAllBrands and handed to the brand drawer in initBrandPop. Each pick starts
 * the request for the next level, and that request opens the next drawer only when it returns a
 * non-empty list. The chosen model is then checked on the server before its name is appended. In
 * second-hand mode the chain ends at the series, recording only seriesId. initBrandPop must run
 * first because the later drawers anchor to the container it stores.
 */
package com.lorvotia.common.ui

import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BasePictureKtActivity
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.bean.BrandBean
import com.lorvotia.common.bean.BrandsList
import com.lorvotia.common.bean.ModelList
import com.lorvotia.common.bean.SeriesList
import com.lorvotia.common.custom.producet.BrandsDrawerPop
import com.lorvotia.common.custom.producet.ModelDrawerPop
import com.lorvotia.common.custom.producet.SeriesDrawerPop
import com.lorvotia.common.http.AppUrls
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil

/**
 * Subclasses should call loadHotBrands and loadAllBrands before initBrandPop. Those loads replace
 * the list objects, so a drawer opened earlier keeps the empty lists it was given.
 */
abstract class CarModelBaseActivity<B : ViewDataBinding, M : BaseViewModel> :
    BasePictureKtActivity<B, M>() {


    companion object {
        const val PICTURE = 1
        const val VIDEO = 2
        const val FILE = 3
    }

    /**
     * Set only by a brand pick with a non-zero id, so reading it before then throws.
     */
    lateinit var brandBean : BrandBean

    /**
     * 存放自定义车型状态。
     */
    private var isCustomMode = false

    /**
     * 区分二手车无需选择车型.
     */
    var isSecondHandCarList = false

    /**
     * 给弹框一个View容器

     */
    lateinit var container: View

    /**
     * 弹框消失的回调
     */
    var popDismiss: PopDismiss? = null

    /**
     * 拼接的品牌、车系、车型名字
     */
    var name: ObservableField<String> = ObservableField("")

    /**
     * 车型id
     */
    var modelId: ObservableField<String> = ObservableField()

    /**
     * 品牌名字
     */
    var brand: ObservableField<String> = ObservableField()
    /**
     * 品牌id
     */
    var brandId: ObservableField<String> = ObservableField()

    /**
     * 车系id
     */
    var seriesId: ObservableField<String> = ObservableField()

    /**
     * 车系名字
     */
    var series: ObservableField<String> = ObservableField()

    /**
     * 全部品牌集合
     */
    private var allBrandsList: ArrayList<BrandsList> = arrayListOf()


    /**
     * 热门品牌集合
     */
    private var hotBrandsList: ArrayList<BrandBean> = arrayListOf()

    /**
     * popDismiss 回调的接口
     */
    interface PopDismiss {
        fun dismiss()
    }

    /**
     * 开启选择品牌弹窗
     *
     * @param container 容器
     */
    fun initBrandPop(container: View) {
        this.container = container
        val mBrandsPop = BrandsDrawerPop(this, hotBrandsList, allBrandsList)
        mBrandsPop.showAtLocation(container, Gravity.RIGHT, 0, 0)
        mBrandsPop.setAlpha(true)
        mBrandsPop.setOnItemClickListener(object : BrandsDrawerPop.OnItemClickListener {
            override fun onRecommendItemClick(bean: BrandBean) {
                // An entry whose brandId is 0 is not taken as a selection, but the drawer still
                // closes.
                if (bean.brandId != 0) {
                    // Resetting name to the brand name restarts the concatenation on every new
                    // brand pick.
                    name.set(bean.name)
                    brand.set(bean.name)
                    brandId.set(bean.brandId.toString())
                    brandBean = bean
                    // In second-hand mode a brand pick does not open the series step from here.
                    if (!isSecondHandCarList) loadSeriesData(bean)
                }
                mBrandsPop.dismiss()
            }

            override fun onBrandListItemClick(bean: BrandBean) {
                if (bean.brandId != 0) {
                    name.set(bean.name)
                    brand.set(bean.name)
                    brandId.set(bean.brandId.toString())
                    brandBean = bean
                    if (!isSecondHandCarList) loadSeriesData(bean)
                }
                mBrandsPop.dismiss()
            }
        })
        // This listener runs when the drawer closes right after a pick, while the series request
        // is still in flight. It clears any earlier series before the new series drawer can set it
        // again.
        mBrandsPop.setOnDismissListener {
            mBrandsPop.setAlpha(false)
            series.set(null)
            seriesId.set(null)
            popDismiss?.dismiss()
        }
    }

    /**
     * 开启选择车系弹窗
     */
    private fun initSeriesPop(bean: BrandBean, seriesList: List<SeriesList>) {
        // Anchors to container, which only initBrandPop assigns, so this throws if no brand drawer
        // was opened first.
        val seriesDrawerPop = SeriesDrawerPop(this, bean, seriesList)
        seriesDrawerPop.showAtLocation(container, Gravity.RIGHT, 0, 0)
        seriesDrawerPop.setAlpha(true)
        seriesDrawerPop.setOnItemClickListener(object : SeriesDrawerPop.OnItemClickListener {
            override fun onItemClick(bean: SeriesList.SeriesBean) {
                if (bean.seriesId != 0) {
                    // Names are joined with no separator: brand "A" followed by series "B" gives
                    // "AB".
                    name.set(name.get() + bean.seriesName)
                    series.set(bean.seriesName)
                    // Outside second-hand mode seriesId is not set here; the id goes only to the
                    // model request.
                    if (isSecondHandCarList) {
                        seriesId.set(bean.seriesId.toString())
                    } else {
                        loadModelList(bean.seriesId.toString())
                    }
                }
                seriesDrawerPop.dismiss()
            }
        })
        seriesDrawerPop.setOnDismissListener {
            // 在dismiss中恢复透明度
            seriesDrawerPop.setAlpha(false)
            popDismiss?.dismiss()
        }
    }

    /**
     * 开启选择车型弹窗
     */
    private fun initModelPop(modelList: List<ModelList>) {
        val mFilterBasePop = ModelDrawerPop(this, modelList, false)
        mFilterBasePop.showAtLocation(container, Gravity.RIGHT, 0, 0)
        mFilterBasePop.hideCustomModel()
        mFilterBasePop.setAlpha(true)
        mFilterBasePop.setOnItemClickListener(object : ModelDrawerPop.OnItemClickListener {
            override fun onItemClick(bean: ModelList.ModelBean) {
                // A listed model clears the custom flag. Its name is appended later, by
                // checkIfPublish, only if the server accepts it.
                isCustomMode = false
                checkIfPublish(bean)
                mFilterBasePop.dismiss()
                // modelId is stored whatever checkIfPublish later reports, so it can hold a model
                // whose name was never appended.
                modelId.set(bean.modelId.toString())
            }

            override fun onCustomCommit(modelName: String) {
                // An empty custom name shows a toast and leaves the drawer open for another try.
                if (!TextUtil.isEmpty(modelName)) {
                    isCustomMode = true
                    mFilterBasePop.dismiss()
                    name.set(name.get() + modelName)
                } else {
                    ToastUtil.show(context, "请选择已有车型或者输入自定义车型")
                }
            }
        })
        // Unlike the brand and series drawers, closing this one does not notify popDismiss.
        mFilterBasePop.setOnDismissListener {
            // 在dismiss中恢复透明度
            mFilterBasePop.setAlpha(false)
        }
    }

    /**
     * 获取热门品牌数据
     */
    fun loadHotBrands() {
        val para = HashMap<String, String>()
        // Asks the server for four hot brands.
        para["size"] = "4"
        HttpUtil.get(
            context, AppUrls.GET_HOT_BRANDS_LIST, para, object : JsonCallback<LzyResponse<ArrayList<BrandBean>>>() {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<BrandBean>>>) {
                    // A null data field keeps the previous list; non-null data replaces it.
                    response.body().data?.let { hotBrandsList = it }
                }
            })
    }

    /**
     * 获取全部品牌
     */
    fun loadAllBrands() {
        HttpUtil.get(
            context,
            AppUrls.GET_ALL_BRANDS_LIST,
            object : JsonCallback<LzyResponse<ArrayList<BrandsList>>>() {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<BrandsList>>>) {
                    response.body().data?.let { allBrandsList = it }
                }
            })
    }

    /**
     *获取车系列表
     */
    fun loadSeriesData(brandBean: BrandBean) {
        val para = HashMap<String, String>()
        para["brandId"] = brandBean.brandId.toString()

        // Second-hand mode reads series from a separate endpoint; the same switch applies to
        // models in loadModelList.
        val url = if (isSecondHandCarList) {
            AppUrls.GET_SECOND_HAND_CAR_SERIES
        } else {
            AppUrls.GET_SERIES_All_LIST
        }

        HttpUtil.get(
            context,
            url,
            para,
            object : JsonCallback<LzyResponse<List<SeriesList>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<SeriesList>>>) {
                    val list = response.body().data
                    // With no series, only a toast is shown and no drawer opens, so the selection
                    // stops at the brand.
                    if (list == null || list.isEmpty()) {
                        ToastUtil.show(context, "暂无该品牌车系")
                    } else {
                        initSeriesPop(brandBean, list)
                    }
                }

                override fun onError(response: Response<LzyResponse<List<SeriesList>>>) {
                    super.onError(response)
                    // Shows the failure message from the request exception.
                    ToastUtil.show(context, response.exception.message)
                }
            })
    }

    /**
     *获取对应车系的车型列表
     */
    private fun loadModelList(mSeriesId: String) {
        val para = HashMap<String, String>()
        para["seriesId"] = mSeriesId

        val url = if (isSecondHandCarList) {
            AppUrls.GET_SECOND_HAND_CAR_MODEL
        } else {
            AppUrls.GET_MODEL_ALL_LIST
        }

        HttpUtil.get(context, url, para, object : JsonCallback<LzyResponse<List<ModelList>>>() {
            override fun onSuccess(response: Response<LzyResponse<List<ModelList>>>) {
                val modelList = response.body().data
                // An empty or missing model list ends the chain after the series name has already
                // been appended.
                if (modelList == null || modelList.isEmpty()) {
                    ToastUtil.show(context, "暂无车型数据")
                } else {
                    initModelPop(modelList)
                }
            }

            override fun onError(response: Response<LzyResponse<List<ModelList>>>) {
                super.onError(response)
                ToastUtil.show(context, response.exception.message)
            }
        })
    }

    /**
     * 检查车型是否已发布
     *
     * @param bean 被点击的车型对象
     */
    private fun checkIfPublish(bean: ModelList.ModelBean) {
        val para = HashMap<String, String>()
        para["modelId"] = "${bean.modelId}"
        HttpUtil.postParaToLink(
            context,
            AppUrls.CAR_SOURCE_CHECK,
            para, object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    // Code 0 means the model may be used, so its name is appended: "AB" becomes
                    // "ABC" for model "C". Any other code only shows a toast, leaving name without
                    // a model.
                    if (response.body().code == 0) {
                        name.set(name.get() + bean.modelName)
                    } else {
                        ToastUtil.show(context, "该车型已发布或保存了草稿")
                    }
                }

                override fun onError(response: Response<LzyResponse<String>>) {
                    super.onError(response)
                    ToastUtil.show(context, response.exception.message)
                }
            })
    }
}
