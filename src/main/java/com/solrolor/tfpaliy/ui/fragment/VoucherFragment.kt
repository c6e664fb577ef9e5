/*
 * Hosts a tab bar over a view pager of child fragments, driven by a TikTokVM. initView binds the
 * pager adapter to the fragments and titles lists, links the tabs to the pager, observes the view
 * model's tabs through VoucherTabObserver, which is given this fragment, and then calls initTabs
 * to request them.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.base.mvvmcore.ui.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.viewmodel.TikTokVM
import app.data.repository.ShopRepoModule
import app.home.recommend.VoucherTabObserver

class VoucherFragment : BaseFragment() {
    lateinit var viewModel: TikTokVM
    /**
     * Public, so any holder of this fragment can reach the page lists; each is an anonymous
     * ArrayList subclass that behaves as a plain list.
     */
    val fragments = object : ArrayList<Fragment>() {}
    val titles = object : ArrayList<String>() {}
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    override fun getLayoutResource(): Int {
        return R.layout.fragment_voucher
    }

    override fun getTransactionTag(): String? {
        return "voucher"
    }

    override fun initView(view: View) {
        tabLayout = view.findViewById(R.id.tiktok_tab_layout)
        viewPager = view.findViewById(R.id.tiktok_vp)
        // Pages are managed by the child fragment manager. The fragments and titles lists start
        // empty.
        val pagerAdapter = TabPagerAdapter(childFragmentManager, fragments, titles)
        viewPager.adapter = pagerAdapter
        // Tabs are built from the pager adapter's page titles and rebuilt whenever the adapter
        // reports a change.
        tabLayout.setupWithViewPager(viewPager)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T = TikTokVM(ShopRepoModule.getShopRepository()) as T
        }).get(TikTokVM::class.java)
        viewModel.tabs.observe(viewLifecycleOwner, VoucherTabObserver<Any>(this))
        viewModel.initTabs()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
