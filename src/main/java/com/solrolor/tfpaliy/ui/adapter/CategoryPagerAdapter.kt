/*
 * Serves a fixed list of ready-made ChildRecyclerView pages, with their titles, to a ViewPager,
 * using each page view itself as its key object.
 */
package com.solrolor.tfpaliy.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.solrolor.tfpaliy.widget.view.ChildRecyclerView

class CategoryPagerAdapter(
        private val viewList: ArrayList<ChildRecyclerView>,
        val tabTitleList: ArrayList<String>
) : PagerAdapter() {
    override fun getCount() = viewList.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    /**
     * tabTitleList needs an entry for every page.
     */
    override fun getPageTitle(position: Int) = tabTitleList[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = viewList[position]
        // Detaching first lets a page already in this container be added again without an
        // illegal-state error.
        if (container === v.parent) {
            container.removeView(v)
        }
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are kept and re-added in instantiateItem
    }
}
