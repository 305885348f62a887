/*
 * Base activity that ties a data-bound layout to a ViewModel and turns the ViewModel's shared UI
 * events into loading dialogs, toasts and handleEvent calls. onCreate keeps a fixed order:
 * register with ActivityManager, bind the layout, create and observe the ViewModel, then call
 * getIntentData, initView and initData, so subclasses see a ready binding and ViewModel. onDestroy
 * detaches the activity again.
 */
package com.lorvotia.common.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvotia.common.custom.LoadingDialog
import com.lorvotia.common.event.Message
import com.lorvotia.common.manager.ActivityManager
import com.lorvotia.common.utils.ToastUtil

abstract class BaseKtActivity<B : ViewDataBinding, M : BaseViewModel> : AppCompatActivity() {
    lateinit var mBinding: B
    lateinit var mViewModel: M
    lateinit var context: Context
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context is the Application, not this activity, so it outlives the screen;
        // AppContext.init must already have run or this throws.
        context = AppContext.get()
        ActivityManager.getDefault().attach(this)
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        mBinding.lifecycleOwner = this
        // NewInstanceFactory can only build ViewModel classes that have a no-argument constructor.
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(initViewModel())
        //添加页面生命周期监听器
        lifecycle.addObserver(mViewModel)
        //注册通用View操作
        registerDefUIChange()
        getIntentData()
        initView()
        initData()
    }

    abstract fun layoutId(): Int

    /**
     * 描述 初始化viewModel
     */
    abstract fun initViewModel(): Class<M>

    /**
     * 描述 获取传递过来的数据
     */
    abstract fun getIntentData()

    /**
     * 描述 初始化view
     */
    abstract fun initView()

    abstract fun initData()

    fun showToast(msg: String) {
        ToastUtil.showShort(msg)
    }


    fun showLoading() {
        // The guard keeps repeated showDialog events from opening the loading dialog twice.
        if (!loadingDialog.isRealShowing()) {
            loadingDialog.showDialog()
        }
    }

    /**
     * 关闭LoadingDialog
     */
    fun closeLoading() {
        if (loadingDialog.isRealShowing()) {
            loadingDialog.closeDialog()
        }
    }

    /**
     * 描述 通用UI响应事件,需要哪个重写那个
     */
    open fun handleEvent(msg: Message) {

    }


    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getDefault().detach(this)
    }

    /**
     * Each observer is bound to this activity's lifecycle, so events reach the UI only while it is
     * active and stop after destroy.
     */
    private fun registerDefUIChange() {
        mViewModel.defUI.showDialog.observe(this, Observer {
            showLoading()
        })
        mViewModel.defUI.dismissDialog.observe(this, Observer {
            closeLoading()
        })
        mViewModel.defUI.toastEvent.observe(this, Observer {
            ToastUtil.showShort(it)
        })
        mViewModel.defUI.msgEvent.observe(this, Observer {
            handleEvent(it)
        })
    }

}
