/*
 * Bank-card binding form: CommonVM is built over the shared shop repository, then editText3 gets a
 * text watcher and textView the submit listener, each given this activity.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.listener.BankCardSubmitClickListener
import app.listener.BankCardTextWatcher
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.AddBankCardActivityBinding
import com.solrolor.tfpaliy.viewmodel.CommonVM

class AddBankCardActivity : BaseActivity<AddBankCardActivityBinding>() {

    lateinit var vm: CommonVM

    /**
     * Read lazily from the launching intent; -1 stands for a missing id extra.
     */
    val id: Int by lazy {
        intent.getIntExtra("id", -1)
    }

    override fun getLayoutId(): Int =
        R.layout.add_bank_card_activity

    override fun createVM() {
        // The factory ignores modelClass and always returns a CommonVM, so it only fits the get
        // call below.
        vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CommonVM(ShopRepoModule.getShopRepository()) as T
        }).get(CommonVM::class.java)
    }

    override fun initView() {
        mBinding.editText3.addTextChangedListener(BankCardTextWatcher(this))

        mBinding.textView.setOnClickListener(
            BankCardSubmitClickListener(this)
        )
    }


    override fun getPageTitle(): String =
        "银行卡绑定"
}
