/*
 * Holds the state and network calls for fuel station search, station detail links and fuel order
 * history. getStation reads the filter fields (keyWord, oilNo, oilBrand, distance, longitude,
 * latitude) when it builds its request and pushes the results to stationData. loadOilBrand fills
 * the brand and fuel-number option lists. Opening a station takes two steps: getXiaoJuToken
 * fetches a token, then goStationDetail posts it along with the station at the given position in
 * stationData and publishes the returned link to stationUrlData. getOrder sends pageNum and
 * pageSize as they are, and advancing pageNum is left to the caller.
 */
package com.lorvotia.tormero.view.activity.oil

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.base.BaseViewModel
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.bean.OilNoBean
import com.lorvotia.tormero.bean.OilOrderListBean
import com.lorvotia.tormero.bean.OilStationBean
import com.lorvotia.tormero.bean.OilStationListBean
import com.lorvotia.tormero.bean.XiaoJuTokenBean
import com.lorvotia.tormero.bean.XiaoJuUrlBean
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse

class OilViewModel : BaseViewModel() {

    var orderList = ObservableField<OilOrderListBean>()

    var stationData = MutableLiveData<List<OilStationBean>>()

    var orderData = MutableLiveData<OilOrderListBean>()

    var stationUrlData = MutableLiveData<String>()

    //搜索关键字
    var keyWord = ObservableField<String>("")
    //加油号
    var oilNo = ObservableField<String>("92#")
    //品牌
    var oilBrand = ObservableField<String>("品牌")
    //距离
    var distance = ObservableField<String>("6KM")

    var oilNoList = ObservableField<List<OilNoBean>>()

    var oilBrandList = arrayListOf("品牌")

    /**
     * getStation converts these entries to metres, e.g. "10KM" is sent as "10000".
     */
    var distanceList = arrayListOf("6KM","10KM","15KM","20KM","50KM","60000KM")

    //经度
    var longitude = ObservableField<Double>(0.0)
    //纬度
    var latitude = ObservableField<Double>(0.0)

    var pageNum = 1
    var pageSize = 5

    fun getStation() {

        var keyword = keyWord.get()

        // A blank keyword becomes null and skips the length check. A one-character keyword shows a
        // toast and no request is sent. storeName below still reads keyWord directly, so a blank
        // search sends an empty string rather than null.
        var keyword01 = if(keyword?.length?:0>0) keyword else null

        if(null!=keyword01){
            if(keyword01.length<2){
                ToastUtil.show(context,"门店名称不能少于2个字")

                return
            }
        }
        val params = HashMap<String, String?>()
        params["currentNum"] = "1"
        // currentNum 1 with pageSize 9999 fetches all stations in one request, so station search
        // has no paging.
        params["pageSize"] = "9999"
        params["itemName"] = oilNo.get()
        // The placeholder "品牌" stands for no brand chosen, so removing it sends an empty
        // brandName.
        params["brandName"] = oilBrand.get()?.replace("品牌","")
        params["distance"] = distance.get()?.replace("KM","000")
        // Coordinates default to 0.0 until they are set, and in that case they are sent as "0.0".
        params["lon"] = longitude.get().toString()
        params["lat"] = latitude.get().toString()
        params["mobile"] = LoginDataManager.getUserPhone(context)
        params["storeName"] = keyWord.get()

        HttpUtil.post(context, RequestUrls.OIL_STATION_LIST, params, object : JsonCallback<LzyResponse<OilStationListBean>>() {
            override fun onSuccess(response: Response<LzyResponse<OilStationListBean>>) {

                var stationsBean = response.body().data

                val list = stationsBean?.list

                // When the response has no data, list is null and observers receive null.
                stationData.value = list
            }

            override fun onError(response: Response<LzyResponse<OilStationListBean>>?) {
                super.onError(response)

                ToastUtil.show(context,response?.exception?.message)
            }
        })

    }



    /**
     * 获取品牌、加油号列表
     */
    fun loadOilBrand() {

        HttpUtil.get(context, RequestUrls.OIL_BRAND, object : JsonCallback<LzyResponse<*>>() {
            override fun onSuccess(response: Response<LzyResponse<*>>) {
                // The payload is cast without a check. oilBrandList is replaced only when the list
                // is non-null, so it otherwise keeps its default single entry. oilBrandList is a
                // plain list rather than an observable field, so views see the change only when
                // they read it again.
                var list = response.body().data as ArrayList<String>?

                list?.apply {
                    oilBrandList = list
                }
            }
        })

        // This request runs independently of the brand request, and the two may finish in either
        // order.
        HttpUtil.get(context, RequestUrls.OIL_NO, object : JsonCallback<LzyResponse<*>>() {
            override fun onSuccess(response: Response<LzyResponse<*>>) {
                var list = (response.body().data as List<OilNoBean>?)

                list?.apply {


                    (oilNoList.set(list))


                }
            }
        })


    }

    /**
     * 去小桔 门店详情
     */
    fun goStationDetail(token: String?, position: Int) {
        val params = HashMap<String, String?>()
        params["token"] = token
        params["itemName"] = oilNo.get()
        params["outUserId"] = LoginDataManager.getUserId(context)
        // position indexes the list last published to stationData. With no list the storeId is
        // null, and a position outside the list throws IndexOutOfBoundsException from get.
        params["storeId"] = stationData.value?.get(position)?.storeId
        params["lat"] = latitude.get().toString()//纬度
        params["lon"] = longitude.get().toString()//经度
        params["mobile"] = LoginDataManager.getUserPhone(context)
        HttpUtil.post(context, RequestUrls.GET_XIAOJU_URL, params, object : JsonCallback<LzyResponse<XiaoJuUrlBean>>() {
            override fun onSuccess(response: Response<LzyResponse<XiaoJuUrlBean>>) {

                val urlBean = response.body().data

                if (null != urlBean) {

                    // Only code "0" publishes the link; any other code shows msg, and a null
                    // urlBean does nothing.
                    if(urlBean.code == "0"){
                        stationUrlData.value = urlBean.link
                    }else{
                        ToastUtil.show(context,urlBean.msg)
                    }

                }

            }
        })
    }

    /**
     * 获取小桔token,再去门店详情
     */
    fun getXiaoJuToken(position: Int) {

        HttpUtil.get(context, RequestUrls.GET_XIAOJU_TOKEN, object : JsonCallback<LzyResponse<XiaoJuTokenBean>>() {
            override fun onSuccess(response: Response<LzyResponse<XiaoJuTokenBean>>) {

                val token = response.body().data

                // A failed token response still opens the detail request, just with a null token.
                goStationDetail(if (token?.code =="0") token.accessToken else null,position)
            }
        })
    }

    fun getOrder(){
        val params = HttpParams()
        params.put("currentNum", pageNum)
        params.put("pageSize",pageSize)

        HttpUtil.get(context, RequestUrls.OIL_ORDER_LIST, params, object : JsonCallback<LzyResponse<OilOrderListBean>>() {
            override fun onSuccess(response: Response<LzyResponse<OilOrderListBean>>) {
                val data = response.body().data

                // A null payload leaves orderData unchanged, so observers are not notified.
                data?.apply {
                    orderData.value = data
                }
            }

            override fun onError(response: Response<LzyResponse<OilOrderListBean>>?) {
                super.onError(response)
                // pageNum is left as it was, so a page that fails to load is not requested again
                // automatically.
                ToastUtil.show(context,response?.exception?.message)
            }
        })
    }
}
