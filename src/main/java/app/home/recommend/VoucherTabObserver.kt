/*
 * Replaces every voucher pager page with one TikTokFragment per tab, each given the tab id as its
 * mid argument. Unlike the other tab observers, no fixed first page is kept.
 */
package app.home.recommend

import android.util.Log
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.ui.fragment.TikTokFragment
import com.solrolor.tfpaliy.ui.fragment.VoucherFragment

class VoucherTabObserver<T>(private val fragment: VoucherFragment) : Observer<List<CmmTab>> {
    override fun onChanged(t: List<CmmTab>) {
        fragment.fragments.clear()
        fragment.titles.clear()
        // Logs the titles before and after the rebuild under the tag bbb. This first log runs
        // after the clear, so it always shows an empty list.
        Log.d("bbb", fragment.titles.toString())
        t.forEach { cmmTab ->
            val fragment1 = TikTokFragment()
            fragment1.putStringArgument("mid", cmmTab.id.toString())
            fragment.fragments.add(fragment1)
            fragment.titles.add(cmmTab.sortName)
        }
        Log.d("bbb", fragment.titles.toString())
        // An empty tab list leaves the pager with no pages.
        fragment.viewPager.adapter?.notifyDataSetChanged()
    }
}
