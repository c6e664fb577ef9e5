package com.solrolor.tfpaliy.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.CategoryPagerAdapter
import com.solrolor.tfpaliy.widget.view.ChildRecyclerView

/**
 * The category row of MultiTypeAdapter: a pager with one child list per category title.
 */
class SimpleCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewPager: ViewPager = view.findViewById(R.id.viewPager)
    private val pages = ArrayList<ChildRecyclerView>()

    /**
     * titles is the row's item: the category titles, one page each.
     */
    fun bindData(titles: Any) {
        val tabTitles = ArrayList((titles as List<*>).map { it.toString() })
        pages.clear()
        tabTitles.forEach { _ -> pages.add(ChildRecyclerView(itemView.context)) }
        viewPager.adapter = CategoryPagerAdapter(pages, tabTitles)
    }

    /**
     * The child list of the page on show, or null before any page is bound.
     */
    fun getChildRecyclerView(): ChildRecyclerView? = pages.getOrNull(viewPager.currentItem)
}
