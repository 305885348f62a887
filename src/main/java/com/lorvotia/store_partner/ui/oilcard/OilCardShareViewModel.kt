/*
 * Holds the form state for the oil card share screen and talks to the store endpoints. Both loads
 * query by the logged-in store's id and fill observable fields on success; failures only show the
 * exception message in a toast. saveCheck is the entry point for sharing. It rejects blank fields
 * and any date pair DateUtil.compare flags, then save checks the price range, posts the form and
 * publishes the returned URL through shareUrl.
 */
package com.lorvotia.store_partner.ui.oilcard

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.http.okgo.HttpUtil
import com.lorvotia.common.http.okgo.callback.JsonCallback
import com.lorvotia.common.http.okgo.model.LzyResponse
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.DateUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.store_partner.bean.FreeChannelPriceBean
import com.lorvotia.store_partner.http.StoreUrls

import java.util.HashMap

class OilCardShareViewModel : BaseViewModel() {
    //年费金额
    var price = ObservableField<String>("100")

    //开始时间
    var startDate = ObservableField<String>()
    //结束时间
    var endDate = ObservableField<String>()
    //到店消费次数
    var tradedTime = ObservableField<Int>()

    //分享的文件url
    var shareUrl = MutableLiveData<String>()

    /**
     * Sum of totalCount over the price list, kept as a string. It is set here after the list loads
     * and again by FreeCardDialog when that dialog is built.
     */
    var totalCnt = ObservableField<String>("0")

    //	免费办卡列表
    var freeChannelPriceList = ObservableField<List<FreeChannelPriceBean>>()
    fun saveCheck() {
        if (price.get().isNullOrBlank()) {
            ToastUtil.show(context, "请输入年费")
            return
        }
        if (startDate.get().isNullOrBlank()) {
            ToastUtil.show(context, "请选择有效期开始时间")
            return
        }
        if (endDate.get().isNullOrBlank()) {
            ToastUtil.show(context, "请选择有效期截止时间")
            return
        }
        // Any start and end pair for which DateUtil.compare returns true is rejected here, before
        // save runs.
        if (DateUtil.compare(startDate.get(), endDate.get())) {
            ToastUtil.show(context, "有效期开始时间不能大于截止时间")
            return
        }
        save()
    }

    fun save() {
        // The accepted range is 20 to 100 inclusive: "20" and "100" pass, while "19" and "101" are
        // rejected. A null price skips this block entirely.
        price.get()?.let {
            if (it.toInt() > 100) {
                ToastUtil.show(context, "年费不能大于100元/年")
                return
            }
            if (it.toInt() < 20) {
                ToastUtil.show(context, "年费不能小于20元/年")
                return
            }
        }
        // Dates are sent exactly as held in the fields, for example the yyyy-MM-dd defaults the
        // activity sets.
        val map = HashMap<String, String>()
        val storeId = LoginDataManager.getStoreId(context)
        map.put("storeId", storeId)
        map.put("cardPrice", price.get().toString())
        map.put("startTime", startDate.get().toString())
        map.put("endTime", endDate.get().toString())

        HttpUtil.post(context, StoreUrls.SAVE_OIL_CARD_DATA, map,
            object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>?) {
                    val url = response?.body()?.data
                    // A missing body or null data leaves shareUrl untouched, so no share popup
                    // opens.
                    if (url != null) {
                        shareUrl.value = url
                    }
                }

                override fun onError(response: Response<LzyResponse<String>>?) {
                    super.onError(response)
                    ToastUtil.show(context, response?.exception?.message)
                }
            })
    }

    fun getFreeChannelPrice() {
        val params = HttpParams()
        val storeId = LoginDataManager.getStoreId(context)
        params.put("storeId", storeId)

        HttpUtil.get(context, StoreUrls.GET_FREE_CHANNEL_PRICE, params,
            object : JsonCallback<LzyResponse<List<FreeChannelPriceBean>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<FreeChannelPriceBean>>>) {
                    if (response.body() != null) {
                        // The list's type is given to the parser, so its items are read as beans.
                        val list: List<FreeChannelPriceBean>? = response.body()!!.data
                        // With a null body or null data, both the list and totalCnt keep their
                        // previous values. Items with totalCount 2 and 4 set totalCnt to "6".
                        if (list != null) {
                            freeChannelPriceList.set(list)
                            var cnt = 0
                            list.forEach {
                                cnt += it.totalCount
                            }
                            totalCnt.set(cnt.toString())
                        }
                    }

                }

                override fun onError(response: Response<LzyResponse<List<FreeChannelPriceBean>>>?) {
                    super.onError(response)
                    ToastUtil.show(context, response?.exception?.message)
                }
            })
    }

    fun getTradedTimes() {
        val params = HttpParams()
        val storeId = LoginDataManager.getStoreId(context)
        params.put("storeId", storeId)
        HttpUtil.get(context, StoreUrls.GET_TOTAL_TRADED_TIMES, params,
            object : JsonCallback<LzyResponse<Int>>() {
                override fun onSuccess(response: Response<LzyResponse<Int>>?) {
                    val total = response?.body()?.data
                    // A null count leaves tradedTime at its previous value, which starts as null.
                    if (total != null) {
                        tradedTime.set(total)
                    }
                }
                override fun onError(response: Response<LzyResponse<Int>>?) {
                    super.onError(response)
                    ToastUtil.show(context, response?.exception?.message)
                }
            })
    }
}
