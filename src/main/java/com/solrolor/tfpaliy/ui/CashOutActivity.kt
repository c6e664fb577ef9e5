/*
 * Shows a cash-out screen. The amount from the intent is displayed, and the account's bank card is
 * fetched through CommonVM. The request button stays disabled until a card arrives. The three
 * click listeners receive this activity and read or replace its bank and loaded state through the
 * public accessors.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Bank
import com.solrolor.tfpaliy.databinding.CashOutActivityBinding
import com.solrolor.tfpaliy.viewmodel.CommonVM

import app.listener.CashOutBankSubmitClickListener
import app.listener.CashOutRequestClickListener
import app.listener.CashOutSubmitClickListener
import app.data.repository.ShopRepoModule

class CashOutActivity : BaseActivity<CashOutActivityBinding>() {

    lateinit var viewModel: CommonVM

    /**
     * Null until loadBank returns a card with state 0, or until setBank is called.
     */
    private var bank: Bank? = null
    private var loaded: Boolean = false

    /**
     * Both extras are read on first access. A missing "money" extra is shown as ￥0.0.
     */
    val type by lazy { intent.getIntExtra("type", 0) }

    val money by lazy { intent.getDoubleExtra("money", 0.0) }

    fun getBank() = bank
    fun setBank(accountM: com.solrolor.tfpaliy.data.entry.Bank?) {
        bank = accountM
    }


    fun isLoaded() = loaded
    fun setLoaded(load: Boolean) {
        loaded = load
    }


    override fun getLayoutId(): Int = R.layout.cash_out_activity

    override fun getPageTitle(): String {
        return "提现"
    }



    /**
     * The factory ignores modelClass and always builds a CommonVM backed by the shop repository.
     */
    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CommonVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(CommonVM::class.java)
    }

    override fun initView() {

        mBinding.bankId.setOnClickListener(CashOutSubmitClickListener(this))

        mBinding.usrName.setOnClickListener(
            CashOutBankSubmitClickListener(this)
        )
        mBinding.totalB.text = "￥" + money
        // Disabled before the load starts so that no request can be sent without a card. Only the
        // success branch below turns it back on.
        mBinding.nowCoTv.isEnabled = false
        viewModel.loadBank(this) {
            if (it.status.isSuccessful) {
                it.data?.let {
                    if (it.state == 0) {
                        it.data?.let {
                            bank = it
                            mBinding.bankId.setText(it.bankCardM)
                            mBinding.usrName.setText(it.ownerName)
                            mBinding.nowCoTv.isEnabled = true
                        }
                    }
                }
            }
            // Runs after every response, successful or not, so isLoaded only tells that the load
            // finished, not that a card was found.
            setLoaded(true)
        }

        mBinding.nowCoTv.setOnClickListener(CashOutRequestClickListener(this))
    }
}
