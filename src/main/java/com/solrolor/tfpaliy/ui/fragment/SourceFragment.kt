/*
 * Hosts a tab strip tied to a view pager of source list pages, and starts with a single page.
 * initView builds the pager adapter from the fragments and titles lists and links the tab layout
 * to the pager. It then creates a SourceVM on the shop repository and asks it to load tabs. Its
 * tabs LiveData is observed by a SourceTabObserver that is handed this fragment.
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
import com.solrolor.tfpaliy.viewmodel.SourceVM
import app.data.repository.ShopRepoModule
import app.home.recommend.SourceTabObserver

class SourceFragment : BaseFragment() {

    private lateinit var tabLayout: TabLayout
    /**
     * The getter is public and the setter private, so code given this fragment, such as the tab
     * observer, can read the pager, but only this class assigns it.
     */
    lateinit var viewPager: ViewPager
        private set

    private lateinit var viewModel: SourceVM
    /**
     * The first page gets mid "0", which SourceListFragment turns into a null mid.
     */
    val fragments = object : ArrayList<Fragment>() {
        init {
            add(SourceListFragment().apply {
                putStringArgument("mid", "0")
            })
        }
    }
    val titles = object : ArrayList<String>() {
        init {
            add("全部")
        }
    }

    override fun getTransactionTag(): String = "source"

    override fun getLayoutResource(): Int = R.layout.fragment_source

    override fun initView(view: View) {
        tabLayout = view.findViewById(R.id.source_tab_layout)
        viewPager = view.findViewById(R.id.source_vp)
        // The tab layout builds its tabs from this adapter's titles.
        viewPager.adapter = TabPagerAdapter(childFragmentManager, fragments, titles)
        tabLayout.setupWithViewPager(viewPager)

        // The factory ignores modelClass and always returns a SourceVM, so it only suits the
        // SourceVM lookup it is passed to.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return SourceVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(SourceVM::class.java)

        viewModel.apply {
            loadTabs(viewLifecycleOwner)
            tabs.observe(viewLifecycleOwner, SourceTabObserver<Any>(this@SourceFragment))
        }
    }
}
