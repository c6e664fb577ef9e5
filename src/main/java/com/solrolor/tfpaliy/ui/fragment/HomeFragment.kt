/*
 * Builds the home screen: a tab pager fed from two parallel lists, with header click handlers and
 * a top offset tied to the status bar. onCreate obtains HomeVM through a factory. initView then
 * finds the views, wires the listeners, calls initData to size the cap and attach the adapter, and
 * starts loading and observing tab names. Page events from the first tab go to scrollHelper in the
 * companion, which every instance shares. initData reads the layout params of capView and
 * viewPager, so it must run after initView assigns them.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.base.mvvmcore.ui.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.mob.secverify.SecVerify
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.viewmodel.HomeVM
import app.data.repository.ViewModelFactories
import app.home.recommend.CustomerServiceClickListener
import app.home.recommend.HomeActionClickListener
import app.home.recommend.HomeIntentClickListener
import app.home.recommend.HomeTabObserver
import app.home.recommend.NoopVerifyCallback
import app.home.recommend.PlaybackEvents
import app.session.PreferenceDelegate
import app.util.ui.ActivityUiHelper
import app.util.ScreenUtils

class HomeFragment : BaseFragment() {
    lateinit var viewModel: HomeVM
    private val tokenDelegate = PreferenceDelegate("ry_token","")
    /**
     * Read through tokenDelegate on each access. initView treats an empty value as missing and
     * asks viewModel to load one.
     */
    val token:String by tokenDelegate
    /**
     * Entry i of fragments is shown under entry i of titles, so both lists are expected to grow
     * together.
     */
    val fragments = FragmentList()
    val titles = TitleList()
    private lateinit var capView: View
    private lateinit var appBar:AppBarLayout
    private lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    override fun getLayoutResource(): Int = R.layout.fragment_home

    fun initData() {
        // activity!! throws if the fragment is not attached.
        val helper = ActivityUiHelper.with(activity!!)
        helper.transparentStatusBar()
        helper.init()
        val lp = capView.layoutParams as LinearLayout.LayoutParams
        // The cap is as tall as the status bar. With a 72 px status bar and 92 dp = 276 px at
        // density 3, the pager's topMargin below becomes -348.
        lp.height = ActivityUiHelper.getStatusBarHeight(activity!!)
        val vc = viewPager.layoutParams as CoordinatorLayout.LayoutParams
        val adjustPx = ScreenUtils.dpToPx(92f)
        // pull the pager up by the header height plus the top cap
        vc.topMargin = -adjustPx - lp.height
        // childFragmentManager keeps the tab pages nested under this fragment.
        viewPager.adapter = TabPagerAdapter(childFragmentManager, fragments, titles)
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun initView(view: View) {
        if (TextUtils.isEmpty(token)){
            viewModel.loadToken(this) { }
        }
        val customerService = view.findViewById<ImageView>(R.id.iv_customer_service)
        val msgView = view.findViewById<ImageView>(R.id.iv_message)
        customerService.setOnClickListener(CustomerServiceClickListener(this))
        SecVerify.preVerify(NoopVerifyCallback)
        msgView.setOnClickListener(HomeIntentClickListener(this))
        capView = view.findViewById(R.id.fake_top_cap)
        appBar = view.findViewById(R.id.appBar)
        tabLayout = view.findViewById(R.id.home_tab_layout)
        viewPager = view.findViewById(R.id.home_vp)

        // Swiping from page 0 to page 1 sends play false when dragging starts and offsets from 0
        // toward 1 while position is 0. When the pager settles it sends play true, whatever page
        // it stops on.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    scrollHelper.emitPlay(true)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                if (position == 0) {
                    scrollHelper.emitScroll(positionOffset)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    scrollHelper.emitPlay(false)
                } else {
                    scrollHelper.emitPlay(true)
                }
            }
        })

        // This has to come after the findViewById calls above, because initData uses capView,
        // viewPager and tabLayout.
        initData()
        viewModel.loadTabNames(viewLifecycleOwner)
        val observer = HomeTabObserver<Any>(this)
        // The observer is bound to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        viewModel.tabs.observe(viewLifecycleOwner, observer)
        val clickListener = HomeActionClickListener(this)
        view.findViewById<View>(R.id.shootVideo).setOnClickListener(clickListener)
    }

    companion object{
        /**
         * Held in the companion, so one instance is shared by every HomeFragment and whatever
         * reads it elsewhere.
         */
        val scrollHelper = PlaybackEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ViewModelFactories.provideHomeViewModelFactory(context!!)
        // The guard keeps a viewModel that is already set; context!! throws if the fragment is not
        // attached.
        if (!::viewModel.isInitialized)
            viewModel = ViewModelProviders.of(this, factory).get(HomeVM::class.java)
    }

    override fun getTransactionTag(): String = "home"

    /**
     * Each new list starts with one recommend page, paired with the single title in TitleList.
     */
    class FragmentList : java.util.ArrayList<Fragment>() {
        init {
            add(TabInnerRecommendFragment())
        }
    }

    class TitleList : java.util.ArrayList<String>() {
        init {
            add("推荐")
        }
    }
}
