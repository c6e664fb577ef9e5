/*
 * Rebuilds the source pager from a tab list. The first page and title are kept, and one
 * SourceListFragment is added per tab, with the tab id as its mid argument.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.ui.fragment.SourceFragment
import com.solrolor.tfpaliy.ui.fragment.SourceListFragment

class SourceTabObserver<T>(private val fragment: SourceFragment) : Observer<List<CmmTab>> {
    override fun onChanged(t: List<CmmTab>) {
        val firstFragment = fragment.fragments[0]
        fragment.fragments.clear()
        fragment.fragments.add(firstFragment)
        // Trims titles back to the fixed first one so titles and fragments stay index-aligned
        // before appending. Both lists must already hold that first entry.
        fragment.titles.subList(1, fragment.titles.size).clear()
        t.forEach { cmmTab ->
            val sourceListFragment = SourceListFragment()
            sourceListFragment.putStringArgument("mid", cmmTab.id.toString())
            fragment.fragments.add(sourceListFragment)
            fragment.titles.add(cmmTab.sortName)
        }
        fragment.viewPager.adapter?.notifyDataSetChanged()
    }
}
