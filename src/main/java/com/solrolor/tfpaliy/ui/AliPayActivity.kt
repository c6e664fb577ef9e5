/*
 * Account binding form: AuthVM's stringResult feeds a toast observer, and firstTextView and
 * secondTextView get the send-code and submit listeners, each given this activity.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.session.PreferenceDelegate
import app.listener.AliPaySendCodeListener
import app.listener.AliPaySubmitListener
import app.listener.AliPayToastObserver
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.AliPayActivityBinding
import com.solrolor.tfpaliy.viewmodel.AuthVM

class AliPayActivity : BaseActivity<AliPayActivityBinding>() {

    lateinit var viewModel: AuthVM

    override fun getLayoutId(): Int =
        R.layout.ali_pay_activity
    /**
     * Reads and writes go through PreferenceDelegate under the bd_ali_pay key, with false as the
     * default.
     */
    var isBind by PreferenceDelegate("bd_ali_pay", false)


    override fun createVM() {
        // As on the other screens, the factory ignores modelClass and always returns an AuthVM.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AuthVM(ShopRepoModule.getShopRepository()) as T
        }).get(AuthVM::class.java)
    }

    override fun initView() {
        mBinding.firstTextView.setOnClickListener(
            AliPaySendCodeListener(this)
        )

        viewModel.stringResult.observe(this, AliPayToastObserver(this))

        mBinding.secondTextView.setOnClickListener(
            AliPaySubmitListener(this)
        )
    }

    override fun getPageTitle(): String =
        "支付宝绑定"
}
