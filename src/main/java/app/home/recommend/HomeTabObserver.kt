/*
 * Rebuilds the home pager's tabs each time a new tab list arrives. The first page and its title
 * stay fixed, and one TabInnerCommonFragment per entry is appended.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.TabName
import com.solrolor.tfpaliy.ui.fragment.HomeFragment
import com.solrolor.tfpaliy.ui.fragment.TabInnerCommonFragment

class HomeTabObserver<T>(private val fragment: HomeFragment) : Observer<List<TabName>> {
    override fun onChanged(t: List<TabName>) {
        val fragment1 = fragment.fragments[0]
        fragment.fragments.clear()
        fragment.fragments.add(fragment1)
        // Keeps only the first title so titles match fragments; both lists must already hold that
        // entry. For example, 1 kept plus 3 tabs gives 4 pages.
        fragment.titles.subList(1, fragment.titles.size).clear()
        t.forEach {
            fragment.fragments.add(
                TabInnerCommonFragment(
                    it.id, it.catId
                )
            )
            fragment.titles.add(it.oneSortName)

        }
        fragment.viewPager.adapter?.notifyDataSetChanged()

    }
}
