/*
 * Hosts the community screen, with search and publish icons and a TabLayout bound to a ViewPager.
 * The pages come from CommunityFragmentList and the titles from CommunityTitleList, paired by
 * index, and the pages live in this fragment's child manager. A CommunityVM then loads the tabs
 * and CommunityTabsObserver receives this fragment, which exposes its tab layout, pager and both
 * lists publicly.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.data.repository.ShopRepoModule
import app.home.recommend.CommunityPublishClick
import app.home.recommend.CommunitySearchClickListener
import app.home.recommend.CommunityTabsObserver

import com.base.mvvmcore.ui.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.viewmodel.CommunityVM

class CommunityFragment : BaseFragment() {

    private lateinit var viewModel: CommunityVM
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    /**
     * Both lists start with exactly one entry, so the pager begins with a single waterfall page
     * titled by the single title.
     */
    val fragments = CommunityFragmentList()
    val titles = CommunityTitleList()

    override fun getTransactionTag() = "community"

    override fun getLayoutResource() = R.layout.community_fragment

    override fun initView(view: View) {
        val searchIcon = view.findViewById<View>(R.id.community_search)
        val addIcon = view.findViewById<View>(R.id.community_add)
        addIcon.setOnClickListener(CommunityPublishClick(this))
        searchIcon.setOnClickListener(CommunitySearchClickListener(this))
        // tab layout & view pager
        tabLayout = view.findViewById(R.id.cmt_tab_layout)
        viewPager = view.findViewById(R.id.cmt_vp)

        // Page fragments are managed by this fragment's child manager, not by
        // parentFragmentManager.
        viewPager.adapter = TabPagerAdapter(childFragmentManager, fragments, titles)
        // setupWithViewPager creates one tab per adapter page, using the adapter's page titles,
        // and keeps the selected tab and the current page in step.
        tabLayout.setupWithViewPager(viewPager)

        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                    @Suppress("UNCHECKED_CAST")
                    return CommunityVM(ShopRepoModule.getShopRepository()) as U
                }
            }
        )[CommunityVM::class.java]
        // loadTabs is called before tabs is observed; the observer is tied to the view lifecycle,
        // so it stops when the view is destroyed.
        viewModel.loadTabs(viewLifecycleOwner)
        viewModel.tabs
            .observe(viewLifecycleOwner, CommunityTabsObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
