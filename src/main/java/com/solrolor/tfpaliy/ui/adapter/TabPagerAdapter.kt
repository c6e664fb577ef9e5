/*
 * Feeds a fixed list of fragments and optional tab titles to a ViewPager through
 * FragmentPagerAdapter.
 */
package com.solrolor.tfpaliy.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>?,
        private val titles: List<String>?
) : FragmentPagerAdapter(fm) {
    /**
     * A null fragment list gives zero pages, so getItem is never reached.
     */
    override fun getCount() = fragments?.size ?: 0

    override fun getItem(position: Int) = fragments!![position]

    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position) ?: super.getPageTitle(position)
    }
}
