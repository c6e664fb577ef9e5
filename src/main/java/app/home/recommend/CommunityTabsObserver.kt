/*
 * Rebuilds the community pager whenever the tab list changes. The first page and its title stay,
 * and every other page and title is dropped. One waterfall page is then appended per tab, with its
 * id as the mid argument and its sortName as the title.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallFragment
import com.solrolor.tfpaliy.ui.fragment.CommunityFragment

class CommunityTabsObserver(private val fragment: CommunityFragment):Observer<List<CmmTab>> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: List<CmmTab>?) {
        // Both lists need at least one entry, since fragments[0] and subList(1, size) throw on
        // empty lists. Example: three tabs give four pages.
        val f = fragment.fragments[0]
        fragment.fragments.clear()
        fragment.fragments.add(f)
        fragment.titles.subList(1, fragment.titles.size).clear()
        for (tab in t!!) {
            val fragment = CmtWaterfallFragment()
            fragment.putStringArgument("mid", tab.id.toString())
            // The local fragment hides the property, so this.fragment names the host.
            this.fragment.fragments.add(fragment)
            this.fragment.titles.add(tab.sortName)
        }
        this.fragment.viewPager.adapter?.notifyDataSetChanged()

    }
}
