/*
 * Hosts two tabs, 素材 and 社区, each a child fragment paged by a ViewPager and linked to a TabLayout.
 * The fragments and titles lists are paired by index. The fragment also drives the status bar: on
 * create and whenever it is shown it applies the colour rgb(229,18,95), and whenever it is hidden
 * it resets the bar.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util.ui.ActivityUiHelper
import com.base.mvvmcore.ui.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter

/**
 * 描述:发现
 */
class DiscoveryFragment : BaseFragment() {

    override fun getLayoutResource(): Int = R.layout.fragment_discovery
    override fun getTransactionTag(): String  = "discovery"

    /**
     * Built once per DiscoveryFragment instance, in the same order as titles, so index 0 pairs
     * SourceFragment with "素材".
     */
    private val fragments = ArrayList<Fragment>().apply {
        add(SourceFragment())
        add(CommunityFragment())
    }
    private val titles: ArrayList<String> = object : ArrayList<String>(){
        init {
            add("素材")
            add("社区")
        }
    }

    lateinit var tabLayout:TabLayout
    lateinit var viewPager: ViewPager
    override fun initView(view: View) {
        tabLayout = view.findViewById(R.id.discovery_tab_layout)
        viewPager = view.findViewById(R.id.discovery_vp)
        // childFragmentManager keeps the pages nested under this fragment. setupWithViewPager then
        // builds tabs from the adapter's page titles.
        viewPager.adapter = TabPagerAdapter(childFragmentManager, fragments,titles)
        tabLayout.setupWithViewPager(viewPager)

    }


    /**
     * onCreate runs only once, so later visibility changes are handled in onHiddenChanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityUiHelper = ActivityUiHelper.with(activity)
        activityUiHelper.statusBarColor(Color.rgb(229,18,95))
        activityUiHelper.init()
    }

    /**
     * This is called on show/hide transactions, not on replace. Both branches configure the helper
     * before calling init().
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            val activityUiHelper = ActivityUiHelper.with(activity)
            activityUiHelper.statusBarColor(Color.rgb(229,18,95))
            activityUiHelper.init()
        }else{
            val activityUiHelper = ActivityUiHelper.with(activity)
            activityUiHelper.resetStatusBar()
            activityUiHelper.init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
