/*
 * Shows the WeChat binding form. createVM builds a MesVM on the shop repository, and initView
 * pre-fills the input with the token that loadToken returns, enabling submit only when one comes
 * back. It then attaches BindWxTextWatcher to the input and a submit listener throttled to one
 * click per 2000 ms.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.listener.BindWxSubmitListener
import app.listener.BindWxTextWatcher
import app.widget.click.util.ClickHelper
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.BindWxActivityBinding
import com.solrolor.tfpaliy.viewmodel.MesVM

class BindWxActivity : BaseActivity<BindWxActivityBinding>() {



    lateinit var viewModel: MesVM

    override fun getLayoutId(): Int {
        return R.layout.bind_wx_activity
    }

    override fun getPageTitle(): String {
        return "绑定微信"
    }

    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U  = MesVM(
                ShopRepoModule.getShopRepository()
            ) as U
        }).get(MesVM::class.java)

    }

    override fun initView() {

        // With a null token the field is left untouched, and submit keeps whatever enabled state
        // the layout gives it.
        viewModel.loadToken(this){
           if(it!=null){
               mBinding.inputWxCet.setText(it)
               mBinding.submit.isEnabled = true
           }
        }

        mBinding.inputWxCet.addTextChangedListener(BindWxTextWatcher(this))

        ClickHelper.setThrottledClick(mBinding.submit,2000L,BindWxSubmitListener(this))

    }



}
