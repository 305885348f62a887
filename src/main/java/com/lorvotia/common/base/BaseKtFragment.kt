/*
 * Fragment base that inflates a data-binding layout from layoutId(), ties it to the fragment's
 * lifecycle and gets a view model of the class from initViewModel(), then calls initView and
 * initData once the view exists. Subclasses supply the four abstract hooks; mBinding and
 * mViewModel may only be read from onCreateView onwards.
 */
package com.lorvotia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorvotia.common.utils.ToastUtil

/**
 * 使用DataBinding和ViewModel的fragment基类
 */
abstract class BaseKtFragment<B: ViewDataBinding,M: BaseViewModel>:Fragment(){

     lateinit var mBinding:B
     lateinit var mViewModel: M

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this fragment is active.
        mBinding.lifecycleOwner = this
        // NewInstanceFactory builds the model with its no-argument constructor, so M needs one;
        // scoping to this fragment keeps the instance for as long as that owner lives.
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(initViewModel())

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so both lateinit fields are already set, and initView always
        // runs before initData.
        initView()
        initData()
    }

    //初始化变量
    abstract fun layoutId(): Int
    abstract fun initViewModel(): Class<M>
    abstract fun initView()
    abstract fun initData()

    /*********************************************************************************
     * 提示
     **********************************************************************************/
    fun showToast(msg:String){
        // Uses the application context, so the toast can be shown even when the fragment has no
        // attached activity.
        ToastUtil.show(AppContext.get(),msg)
    }

    fun showToast(strResId:Int){
        ToastUtil.show(AppContext.get(),AppContext.get().getString(strResId))
    }
}
