/*
 * Shows a horizontal strip of time dots above a ViewPager and keeps the two in step. The view
 * model supplies the dots through its times LiveData, which an observer pushes into the adapter.
 * The shared highlight value decides which dot is drawn in the accent colour. When the strip
 * settles after a scroll, the dot under the screen centre becomes highlighted and the pager jumps
 * to that index; when a page is selected, the strip smooth-scrolls to the same index. createVM
 * must run before initView, which reads viewModel.
 */
package com.solrolor.tfpaliy.ui

import android.graphics.Color
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.repository.ShopRepoModule
import app.listener.CountDownDotsObserver
import app.listener.CountDownTabSelectListener
import app.util.ScreenUtils
import app.util.ui.ActivityUiHelper
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.TimeDot
import com.solrolor.tfpaliy.data.entry.highlight
import com.solrolor.tfpaliy.databinding.CountDownActivityBinding
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider.SnapItemDecoration
import com.solrolor.tfpaliy.ui.basic.SnapScrollManager
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM

class CountDownActivity : BaseActivity<CountDownActivityBinding>() {

    lateinit var viewModel: HomeRcdVM
    /**
     * Passed to TabPagerAdapter as its page list; pager indexes are used directly as dot
     * positions, so page n must correspond to dot n.
     */
    val fragments: ArrayList<Fragment> = object : ArrayList<Fragment>() {}

    override fun getLayoutId(): Int  = R.layout.count_down_activity
    override fun getPageTitle(): String = "限时抢购"

    override fun createVM() {
        // The factory builds HomeRcdVM with the shop repository; ViewModelProvider calls it only
        // when no HomeRcdVM is already stored for this activity, so a retained model is reused
        // across recreation.
        viewModel = object : ViewModelProvider.Factory {
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                val shopRepository = ShopRepoModule.getShopRepository()
                return HomeRcdVM(shopRepository) as T
            }
        }.let { ViewModelProvider(this, it).get(HomeRcdVM::class.java) }
    }

    override fun initView() {

        ActivityUiHelper.with(this).init()

        viewModel.fillTimes()

        val layoutManager = SnapScrollManager(this)
            .also{ it.orientation = LinearLayoutManager.HORIZONTAL }

        mBinding.cdBuyTimeRv.layoutManager = layoutManager

        // Together with the LinearSnapHelper attached below, this makes a scroll end with one item
        // centred in the RecyclerView, which the idle check relies on to pick a single dot.
        mBinding.cdBuyTimeRv.addItemDecoration(SnapItemDecoration())


        mBinding.cdBuyTimeRv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only the idle state is handled, so the highlight changes once per gesture, after
                // snapping, and not on every scroll frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // the item under the horizontal center of the screen becomes the highlighted one
                    val scall = recyclerView.findChildViewUnder(ScreenUtils.getScreenWidth() / 2f, 0f)
                    scall?.let {
                        // Sets the file-level highlight that convert reads. For example, if the
                        // dot under x = 540 on a 1080-pixel-wide screen is adapter position 3,
                        // highlight becomes 3, every row is rebound so only row 3 gets the accent
                        // colour, and the pager moves to page 3.
                        highlight = recyclerView.getChildAdapterPosition(it)
                        recyclerView.adapter?.notifyDataSetChanged()

                        mBinding.cdbVp.currentItem = highlight
                    }
                }
            }
        })

        val adapter = object
            : CountDownAdapter(this, R.layout.mitem_time_dot){

            override fun convert(holder: RcycViewHolder, th: TimeDot, position: Int) {

                Log.d("kkk", "bind: $th")
                holder.setText(R.id.mtid_time, th.time)
                holder.setText(R.id.mtid_desc, th.desc)

                // Both branches set colours because holders are recycled; a holder that was once
                // highlighted would otherwise keep the accent colour.
                if(highlight == position){
                    holder.setTextColor(R.id.mtid_time, Color.rgb(216, 59,100))
                    holder.setTextColor(R.id.mtid_desc, Color.rgb(216, 59,100))
                }else{
                    holder.setTextColor(R.id.mtid_time, Color.rgb(245, 193, 195))
                    holder.setTextColor(R.id.mtid_desc, Color.rgb(245, 193, 195))
                }
            }

            override fun setListeners(holder: RcycViewHolder) {
                // Here this is the anonymous adapter, not the activity.
                holder.setClickListener(holder.itemView, CountDownTabSelectListener(this))
            }
        }

        mBinding.cdBuyTimeRv.adapter = adapter

        LinearSnapHelper().attachToRecyclerView(mBinding.cdBuyTimeRv)

        // The observer gets both the activity and this adapter, so new dot lists from times reach
        // the adapter.
        viewModel.times.observe(this, CountDownDotsObserver<Any>(this, adapter))

        mBinding.cdbVp.adapter = TabPagerAdapter(supportFragmentManager, fragments, null)
        mBinding.cdbVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }
            // Only this callback acts, letting the strip follow swipes on the pager; the other two
            // are empty.
            override fun onPageSelected(position: Int) {
                mBinding.cdBuyTimeRv.smoothScrollToPosition(position)
            }
        })
    }
}

/**
 * The time dot adapter; its listeners reach the activity through it.
 */
open class CountDownAdapter(val activity: CountDownActivity, layoutId: Int) : RcycCmmAdapter<TimeDot>(activity, layoutId)
