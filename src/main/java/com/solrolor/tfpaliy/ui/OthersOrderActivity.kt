/*
 * Shows three order tabs in a ViewPager linked to a TabLayout. The fragment at each index pairs
 * with the title at the same index, and each OOrderFragment gets order_type "0", "1" or "2" as a
 * string argument. The page title comes from the intent's title extra, and createVM does nothing.
 */
package com.solrolor.tfpaliy.ui

import androidx.fragment.app.Fragment
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.OthersOrderActivityBinding
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.ui.fragment.OOrderFragment

class OthersOrderActivity : BaseActivity<OthersOrderActivityBinding>() {
    override fun createVM() {}
    private val fragments = FragmentList()
    private val titles = TitleList()
    override fun initView() {
        mBinding.vp.adapter =
            TabPagerAdapter(supportFragmentManager, fragments, titles)
        mBinding.tabLayout.setupWithViewPager(mBinding.vp)
    }

    /**
     * When the extra is missing, the elvis operator turns null into an empty title.
     */
    override fun getPageTitle(): String = intent.getStringExtra("title") ?: ""

    override fun getLayoutId(): Int = R.layout.others_order_activity

    private class TitleList : ArrayList<String>() {
        init {
            add("全部")
            add("已付款")
            add("已结算")
        }
    }

    private class FragmentList : ArrayList<Fragment>() {
        init {
            // The order of these fragments must stay aligned with the three strings in TitleList,
            // because the pager pairs them by position.
            add( OOrderFragment().apply { putStringArgument("order_type", "0") })
            add( OOrderFragment().apply { putStringArgument("order_type", "1") })
            add( OOrderFragment().apply { putStringArgument("order_type", "2") })
        }
    }
}
