/*
 * Shows an earnings summary screen whose numbers come from a single home JSON request made through
 * CommonVM. The summary fields are filled only when the request succeeds, its state is 0 and its
 * payload object is non-null. Otherwise every field keeps its layout text. The parsed balance is
 * stored in remainMoney and later passed to Navigator.openProfitRecord when the record menu item
 * is picked. The page title depends on the current user's userType.
 */
package com.solrolor.tfpaliy.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.mvvmcore.ui.BaseActivity
import com.base.mvvmcore.utils.JsonUtils
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.TaoProfileActivityBinding
import com.solrolor.tfpaliy.viewmodel.CommonVM
import app.data.repository.ShopRepoModule
import app.session.UserManager
import app.listener.TaoProfitClickListener
import app.auth.Navigator

class TaoProfitActivity : BaseActivity<TaoProfileActivityBinding>() {


    /**
     * This becomes true only inside the successful-load branch. A failed, non-zero-state or empty
     * response leaves it false, and getData reports it as is.
     */
    var hasData: Boolean = false

    fun getData() = hasData

    lateinit var commonVM: CommonVM

    /**
     * This stays 0.0 until a load succeeds, so picking the record item before then passes 0.0.
     */
    var remainMoney = 0.0

    override fun createVM() {
        // The factory ignores modelClass and always builds a CommonVM with the shop repository.
        // commonVM is lateinit, so initView needs createVM to have run first.
        commonVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return CommonVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(CommonVM::class.java)
    }

    override fun initView() {
        mBinding.toolbar.apply {
            setNavigationIcon(com.aliyun.svideo.common.R.mipmap.back)
            setTitleTextColor(Color.WHITE)
        }
        mBinding.actionBtn.setOnClickListener(TaoProfitClickListener(this))

        commonVM.loadHomeJson(this) {
            if (it.status.isSuccessful) {
            // Both checks must hold. A non-zero state or null payload skips all updates without a
            // message.
            if(it.data?.state == 0 && it.data?.data != null) {
                it.data?.data?.let {
                    hasData = true
                    // A missing TRemain falls back to 0.0. The field shows Double.toString, so a
                    // balance of 10 appears as "10.0".
                    remainMoney = JsonUtils.getDouble(it, "TRemain") ?: 0.0
                    mBinding.totalB.setText(remainMoney.toString())
                    mBinding.lastEst.setText(JsonUtils.getString(it, "lastMonthY"))
                    mBinding.lastSettle.setText(JsonUtils.getString(it, "lastMonthJ"))

                    mBinding.thisEst.setText(JsonUtils.getString(it, "thisMonthY"))

                    // Each nested object fills its own group of six fields from the same six keys.
                    // If one is absent, only its group stays untouched.
                    it.getAsJsonObject("toTIncomeVo")?.let {
                        mBinding.tdPays.setText(JsonUtils.getString(it, "payNum"))
                        mBinding.tdAgentPays.setText(JsonUtils.getString(it, "agentNum"))
                        mBinding.tdMePays.setText(JsonUtils.getString(it, "ownNum"))

                        mBinding.tdEst.setText(JsonUtils.getString(it, "payMoney"))
                        mBinding.agentEst.setText(JsonUtils.getString(it, "agentMoney"))
                        mBinding.meEst.setText(JsonUtils.getString(it, "ownMoney"))
                    }

                    it.getAsJsonObject("yeTIncomeVo")?.let {
                        mBinding.ydPays.setText(JsonUtils.getString(it, "payNum"))
                        mBinding.ydAgentPays.setText(JsonUtils.getString(it, "agentNum"))
                        mBinding.ydMePays.setText(JsonUtils.getString(it, "ownNum"))
                        mBinding.ydEst.setText(JsonUtils.getString(it, "payMoney"))
                        mBinding.ydAgentEst.setText(JsonUtils.getString(it, "agentMoney"))
                        mBinding.ydMeEst.setText(JsonUtils.getString(it, "ownMoney"))
                    }
                }
            }
            }
        }
    }

    override fun getPageTitle(): String? {
        // Any userType above 0 gets the first title. Zero and negative values get the second.
        return if (UserManager.getUser().userType > 0) "淘系收益" else "我的收益"
    }

    override fun getLayoutId(): Int {
        return R.layout.tao_profile_activity
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tao_profit, menu)
        val item = menu.findItem(R.id.action_record)
        item.isVisible = true
        val title = SpannableString(item.title)
        // The span covers the whole title with flags 0, so the record item's text is drawn white.
        title.setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length, 0)
        item.title = title
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_record -> {
                // This passes the balance as it stands at tap time, plus the constant 1. Control
                // then still falls through to super.
                Navigator.openProfitRecord(this, remainMoney, 1)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
