/*
 * Shows a points record screen with three tabs in a ViewPager. Each tab is a CordTypeFragment
 * given its record type through a "type" string argument: "0", "1" or "2". TabPagerAdapter
 * receives the fragments list and the titles list, and the tab layout is linked to the pager.
 */
package com.solrolor.tfpaliy.ui

import androidx.fragment.app.Fragment
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.ScoreCordActivityBinding
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.ui.fragment.CordTypeFragment

class ScoreCordActivity : BaseActivity<ScoreCordActivityBinding>() {
    /**
     * Each fragment gets its own "type" argument, so the three pages can load different records
     * from one fragment class.
     */
    private val fragments = ArrayList<Fragment>().apply {
        val allFragment = CordTypeFragment()
        val signFragment = CordTypeFragment()
        val drawFragment = CordTypeFragment()
        allFragment.putStringArgument("type", "0")
        signFragment.putStringArgument("type", "1")
        drawFragment.putStringArgument("type", "2")
        add(allFragment)
        add(signFragment)
        add(drawFragment)
    }

    /**
     * Listed in the same order as fragments: all, sign-in, then lottery for "0", "1" and "2".
     */
    private val titles = ArrayList<String>().apply {
        add("全部")
        add("签到")
        add("抽奖")
    }

    override fun initView() {
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData2() {
    }

    override fun getPageTitle(): String =
        "我的积分"
    override fun getLayoutId(): Int =
        R.layout.score_cord_activity
}
