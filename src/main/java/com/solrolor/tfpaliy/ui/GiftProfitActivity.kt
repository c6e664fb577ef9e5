/*
 * Shows a total balance passed in through the launching intent, above a tabbed pager of four
 * profit pages. The fragment and title lists are both filled when the activity is constructed. The
 * adapter pairs them by position, so index i of fragments goes with index i of titles. initView
 * then attaches the pager, links the tabs to it and sets the title's click listener.
 */
package com.solrolor.tfpaliy.ui

import androidx.fragment.app.Fragment
import app.listener.GiftProfitNavListener
import com.base.mvvmcore.ui.BaseActivity
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.GiftProfitActivityBinding
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.ui.fragment.ProfitABFragment
import com.solrolor.tfpaliy.ui.fragment.ProfitCFragment
import com.solrolor.tfpaliy.ui.fragment.ProfitDFragment

class GiftProfitActivity : BaseActivity<GiftProfitActivityBinding>() {
    val fragments: ArrayList<Fragment> = object : ArrayList<Fragment>() {
        init {
            val frA: BaseFragment = ProfitABFragment()
            val frB: BaseFragment = ProfitABFragment()
            val frC: ProfitCFragment = ProfitCFragment()
            val frD: ProfitDFragment = ProfitDFragment()

            // Both of the first two tabs use ProfitABFragment, and only this "type" argument tells
            // them apart.
            frA.putStringArgument("type", "0")
            frB.putStringArgument("type", "1")

            add(frA)
            add(frB)
            add(frC)
            add(frD)
        }
    }
    /**
     * This list must keep the same order and length as fragments, because the adapter matches them
     * by index.
     */
    val titles: ArrayList<String> = object : ArrayList<String>() {
        init {
            add("A收益")
            add("B收益")
            add("C收益")
            add("D收益")
        }
    }

    /**
     * 总余额
     */
    val totalBalance by lazy {
        // This falls back to 0.0 when the "money" extra is missing. It is shown without
        // formatting, so 12.5 displays as "12.5".
        intent.getDoubleExtra("money", 0.00)
    }

    override fun getLayoutId() = R.layout.gift_profit_activity


    override fun initView() {
        mBinding.totalB.text = totalBalance.toString()
        mBinding.gpVp.adapter =
            TabPagerAdapter(supportFragmentManager, fragments, titles)
        // This runs after the adapter is set, because the tab layout builds its tabs from the
        // pager's current adapter.
        mBinding.tabLayout.setupWithViewPager(mBinding.gpVp)
        mBinding.titleText.setOnClickListener(GiftProfitNavListener(this))
    }

    override fun initData2() {
    }

    override fun getPageTitle(): String {
        return "礼包收益"
    }

    override fun getNavigationIcon() = com.aliyun.svideo.common.R.mipmap.back
}
