/*
 * Lists the stores of the logged-in account and routes the user onward from there. Each onResume
 * asks the view model to reload the list, and the storeList observer in initData fills the
 * adapter; when the list comes back empty, this screen is replaced by StorePartnerAuthActivity.
 * Tapping a store opens its page in WebViewActivity, and the title action opens StoreAuth2Activity
 * to create a new store.
 */
package com.lorvotia.store_partner.ui.auth

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorvotia.common.base.BaseKtActivity
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.bean.BossStoreListBean
import com.lorvotia.store_partner.databinding.ActivityStoreListBinding
import com.lorvotia.store_partner.http.StoreUrls
import com.lorvotia.store_partner.ui.auth.adapter.WStoreListAdapter
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel
import com.lorvotia.store_partner.ui.other.WebViewActivity
import java.io.Serializable

class StoreListActivity :BaseKtActivity<ActivityStoreListBinding,StoreAuthViewModel>(){
    override fun layoutId()= R.layout.activity_store_list
    override fun initViewModel()= StoreAuthViewModel::class.java

    override fun getIntentData() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text="微店列表"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener{
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_action).apply {
            text="创建门店"
            setOnClickListener{
                startActivity(Intent(this@StoreListActivity,StoreAuth2Activity::class.java).apply {
                    // IS_AUTH is true when at least one store is loaded, false when the list is
                    // empty, and null only if the adapter is absent; the Boolean goes through the
                    // Serializable overload of putExtra.
                    putExtra("IS_AUTH",storeAdapter?.data?.isNotEmpty() as Serializable?)
                    putExtra("NEW_STORE",true)
                })
            }
        }

        initRV()
    }

    /**
     * Built in initRV with an empty list, so the empty layout shows until the storeList observer
     * supplies data.
     */
    private var storeAdapter:WStoreListAdapter?=null
    private fun initRV() {
        storeAdapter= WStoreListAdapter(arrayListOf()).apply {
            setOnItemClickListener { _,_ , position ->
                startActivity(
                    Intent(
                        this@StoreListActivity,
                        WebViewActivity::class.java
                    ).also {
                        it.putExtra("HIDE_TITLE", true)
                        it.putExtra("web_title", "微店")
                        // The URL is the store-function base plus the WE_STORE path, with the
                        // tapped row's storeId, isBoss fixed to true and the current login token;
                        // for example, storeId 12 gives ...?storeId=12&isBoss=true&token=<token>.
                        val url = StoreUrls.getStoreFunBaseUrl() + StoreUrls.WE_STORE + "?storeId=" +
                                data[position].storeId + "&isBoss=" + true + "&token=" + LoginDataManager.getToken(this@StoreListActivity.context)
                        it.putExtra("web_url", url)
                    }
                )
            }
        }
        mBinding.rvStore.adapter=storeAdapter
        storeAdapter?.setEmptyView(R.layout.layout_empty,mBinding.rvStore)
    }

    override fun initData() {
        mViewModel.storeList.observe(this,object :Observer<BossStoreListBean>{
            override fun onChanged(t: BossStoreListBean) {
                storeAdapter?.setNewData(t.storeList)
                // An empty list means no store exists yet, so the user goes to partner
                // authorization, and finishing this activity keeps Back from returning to an empty
                // list.
                if (t.storeList.isEmpty()){
                    startActivity(Intent(this@StoreListActivity,StorePartnerAuthActivity::class.java))
                    finish()
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from StoreAuth2Activity or
        // the web page.
        mViewModel.repairStoreList()
    }

}
