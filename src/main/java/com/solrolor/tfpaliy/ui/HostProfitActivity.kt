/*
 * Shows the user's earnings, with total, balance and pending amounts for several groups, read from
 * a JSON payload that CommonVM loads. initView wires four buttons to listener classes that are
 * handed this activity, hides the gift rows for userType 0, then starts the load. On a successful
 * reply with state 0, it stores three balances in public fields and fills every text view from the
 * matching keys. Until that reply arrives the three balances stay 0.0, so a listener reading them
 * earlier sees zero.
 */
package com.solrolor.tfpaliy.ui

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.HostProfitActivityBinding
import com.solrolor.tfpaliy.viewmodel.CommonVM
import com.base.mvvmcore.utils.JsonUtils
import app.data.repository.ShopRepoModule
import app.session.UserManager
import app.listener.HostProfitInfoListener
import app.listener.HostProfitListListener
import app.listener.HostProfitOpenListener
import app.listener.HostProfitRankListener

class HostProfitActivity : BaseActivity<HostProfitActivityBinding>() {
    lateinit var vm: CommonVM
    /**
     * The custom setter only assigns the field, so this behaves like a plain property.
     */
    var totalRemain: Double = 0.0
        set(value) {
            field = value
        }
    var giftRemain: Double = 0.0
    var remain: Double = 0.0
    override fun getPageTitle(): String {
        return "我的收益"
    }

    override fun createVM() {
        vm = ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    return CommonVM(ShopRepoModule.getShopRepository()) as T
                }
            }
        ).get(CommonVM::class.java)
    }

    override fun initView() {
        mBinding.openButton.setOnClickListener(HostProfitOpenListener(this))
        // For userType 0, the divider, relativeLayout5 and linearLayoutGf are hidden.
        if (UserManager.getUser().userType == 0) {
            mBinding.line.visibility = View.GONE
            mBinding.relativeLayout5.visibility = View.GONE
            mBinding.linearLayoutGf.visibility = View.GONE
        }
        mBinding.infoButton.setOnClickListener(HostProfitInfoListener(this))
        mBinding.rankButton.setOnClickListener(HostProfitRankListener(this))
        mBinding.listButton.setOnClickListener(HostProfitListListener(this))
        vm.loadDefaultJson(this, {
            // Nothing changes unless the status is successful and the payload state is 0;
            // otherwise the fields keep their last values, 0.0 at first.
            if (it.status.isSuccessful) {
                if (it.data?.state == 0) {
                    it.data?.data?.run {
                        // A null from getDouble becomes 0.0, so a missing tRemain leaves
                        // totalRemain at zero.
                        totalRemain = JsonUtils.getDouble(this, "tRemain") ?: 0.0
                        giftRemain = JsonUtils.getDouble(this, "dRemain") ?: 0.0
                        remain = JsonUtils.getDouble(this, "Remain") ?: 0.0
                        mBinding.earnings.text = JsonUtils.getString(this, "tAllMoney")
                        // The balance view shows the same tRemain key that fills totalRemain, but
                        // as the raw string rather than the parsed number.
                        mBinding.balance.text = JsonUtils.getString(this, "tRemain")
                        mBinding.pending.text = JsonUtils.getString(this, "tWaitMoney")
                        mBinding.giftEarnings.text = JsonUtils.getString(this, "dAllMoney")
                        mBinding.giftBalance.text = JsonUtils.getString(this, "dRemain")
                        mBinding.giftPending.text = JsonUtils.getString(this, "dWaitMoney")
                        // Keys come in groups by first letter: t keys fill the main rows, d keys
                        // the gift rows, p keys the pdd rows and j keys the jd rows.
                        mBinding.pddEarnings.text = JsonUtils.getString(this, "pAllMoney")
                        mBinding.pddBalance.text = JsonUtils.getString(this, "pRemain")
                        mBinding.pddPending.text = JsonUtils.getString(this, "pWaitMoney")
                        mBinding.jdEarnings.text = JsonUtils.getString(this, "jAllMoney")
                        mBinding.jdBalance.text = JsonUtils.getString(this, "jRemain")
                        mBinding.jdPending.text = JsonUtils.getString(this, "jWaitMoney")
                    }

                }
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.host_profit_activity
    }
}
