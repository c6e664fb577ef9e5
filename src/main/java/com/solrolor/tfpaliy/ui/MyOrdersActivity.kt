/*
 * Builds an orders screen around the binding's dropDownMenu. initView creates three ListView
 * pop-up panels, each with its own adapter, label list, row layout and click listener, and
 * collects them in popViews in the same order as headers. It then builds a content view from an
 * inflated layout whose TabLayout is tied to a ViewPager of the four MyOrdersFragments pages
 * titled by MyOrdersTitles. Finally it hands the headers, panels and content view to dropDownMenu
 * together.
 */
package com.solrolor.tfpaliy.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import androidx.viewpager.widget.ViewPager
import app.listener.MyOrdersAdapter
import app.listener.MyOrdersOthersClickListener
import app.listener.MyOrdersStringAdapter
import app.listener.MyOrdersStringAdapterAlt
import app.listener.MyOrdersTabClickListener
import app.listener.OrdersSecondTabClickListener
import com.base.mvvmcore.ui.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.MyOrdersActivityBinding
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter

class MyOrdersActivity : BaseActivity<MyOrdersActivityBinding>() {

    /**
     * Created once with the activity; MyOrdersFragments and MyOrdersTitles both hold four entries,
     * so the pager gets one title per page.
     */
    private val fragments = MyOrdersFragments()
    private val titles = MyOrdersTitles()
    /**
     * Three header labels, one per pop-up panel built in initView, in the same order.
     */
    val headers = listOf("全部淘宝订单", "全部礼包订单", "其它订单")
    val taobaoTitles = listOf("全部淘宝订单", "我的淘宝订单", "粉丝淘宝订单")
    val giftTitles = listOf("全部礼包订单", "我的礼包订单", "粉丝礼包订单")
    /**
     * Six labels for the third panel, which uses a different row layout from the first two.
     */
    val others = listOf(
        "全部京东订单",
        "我的京东订单",
        "粉丝京东订单",
        "全部拼多多订单",
        "我的拼多多订单",
        "粉丝拼多多订单"
    )

    override fun getLayoutId(): Int =
        R.layout.my_orders_activity
    override fun getPageTitle(): String {
        return "我的订单"
    }


    /**
     * Left empty: this screen creates no view model.
     */
    override fun createVM() {

    }

    override fun initView() {
        // Panels are added in build order, which matches the order of headers.
        val popViews = ArrayList<View>()
        // also clears the row dividers; run then configures the same ListView, so this@run is the
        // list itself.
        ListView(this).also {
            it.dividerHeight = 0
        }.run {
            adapter = MyOrdersStringAdapterAlt(
                this@MyOrdersActivity,
                this@MyOrdersActivity,
                taobaoTitles,
                R.layout.item_service_drop_down2
            )
            popViews.add(this@run)
            // Each panel gets its own listener class, each given the activity.
            setOnItemClickListener(MyOrdersTabClickListener(this@MyOrdersActivity))
        }
        // Second panel: same pattern, with giftTitles and a different adapter and listener.
        ListView(this).also {
            it.dividerHeight = 0
        }.run {
            adapter = MyOrdersAdapter(
                this@MyOrdersActivity,
                this@MyOrdersActivity,
                giftTitles,
                R.layout.item_service_drop_down2
            )
            popViews.add(this@run)
            setOnItemClickListener(OrdersSecondTabClickListener(this@MyOrdersActivity))
        }
        // Third panel: shows the six others labels using item_others_pop rows.
        ListView(this).also {
            it.dividerHeight = 0
        }.run {
            adapter = MyOrdersStringAdapter(
                this@MyOrdersActivity,
                this@MyOrdersActivity,
                others,
                R.layout.item_others_pop
            )
            popViews.add(this@run)
            setOnItemClickListener(MyOrdersOthersClickListener(this@MyOrdersActivity))
        }


        //init context view
        val contentView = LinearLayout(this).also{
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.gravity = Gravity.CENTER
        } //将自定义view添加到上下文view中

        // Inflated with a null parent, so the layout's root params are not applied; contentView
        // becomes its parent on the next line.
        val popView =  LayoutInflater.from(this).inflate(R.layout.item_rl_tab_orders, null)

        contentView.addView(popView)

        // Looked up through contentView because this tree is not attached to the activity yet.
        val tabLayout = contentView.findViewById<TabLayout>(R.id.home_order_tablayout)
        val viewPager= contentView.findViewById<ViewPager>(R.id.home_order_viewPager)
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        // Tabs are created from the pager adapter's page titles.
        tabLayout.setupWithViewPager(viewPager)

        //init dropdownmenu
        mBinding.dropDownMenu.setDropDownMenu(headers, popViews, contentView)
    }

}
