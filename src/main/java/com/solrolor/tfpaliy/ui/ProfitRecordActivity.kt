/*
 * Shows the total balance passed in the "money" extra above four tabs of RecordFragment, each told
 * which records to show through a "which" argument from 0 to 3. The pager adapter pairs fragments
 * and titles by index, and the tab layout is bound to the pager. The page title depends on the
 * "type" extra, and the activity creates no view model.
 */
package com.solrolor.tfpaliy.ui

import androidx.fragment.app.Fragment
import app.listener.ProfitRecordShareClickListener
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.ProfitRecordActivityBinding
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.ui.fragment.RecordFragment

class ProfitRecordActivity : BaseActivity<ProfitRecordActivityBinding>() {
    /**
     * The order must match titles: index 0 is all records, 1 withdrawals in progress, 2 successful
     * and 3 failed.
     */
    private val fragments = object : ArrayList<Fragment>(){
        init {
            val all = RecordFragment()
            val pending = RecordFragment()
            val success = RecordFragment()
            val fail = RecordFragment()
            all.putStringArgument("which","0")
            pending.putStringArgument("which","1")
            success.putStringArgument("which","2")
            fail.putStringArgument("which","3")
            add(all)
            add(pending)
            add(success)
            add(fail)
        }
    }
    private val titles = object : ArrayList<String>(){
        init {
            add("全部")
            add("提现中")
            add("提现成功")
            add("提现失败")
        }
    }
    /**
     * Defaults to 0.0 and is shown with toString, so 12.5 appears as "12.5".
     */
    val totalBalance by lazy {
        this.intent.getDoubleExtra("money",0.0)
    }

    override fun getLayoutId(): Int {
        return R.layout.profit_record_activity
    }

    override fun initView() {
        mBinding.totalB.text = totalBalance.toString()
        mBinding.gpVp.adapter = TabPagerAdapter(supportFragmentManager,fragments,titles)
        mBinding.tabLayout.setupWithViewPager(mBinding.gpVp)
        mBinding.tvTotal.setOnClickListener(ProfitRecordShareClickListener(this))
    }

    override fun getPageTitle(): String {
        // Defaults to 1; only 4 and 3 pick their own titles, and every other value, including the
        // default, falls through to the last title.
        val type = intent.getIntExtra("type",1)
        return if(type == 4) "京东收益" else if(type == 3) "拼多多收益" else "淘系收益"
    }

    override fun createVM() {

    }

    override fun getNavigationIcon(): Int {
        return com.aliyun.svideo.common.R.mipmap.back
    }
}
