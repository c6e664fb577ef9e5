/*
 * On a tap, asks the view model to load the page of type 1. It then gives this tab the highlighted
 * background and the other tab a flat light grey one.
 */
package app.home.recommend

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.fragment.ProfitDFragment

class ProfitTabClick(
    private val fragment: ProfitDFragment,
    private val tab: TextView,
    private val otherTab: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The type is always 1, whichever tab this listener is bound to.
        fragment.vm.loadPageByType(fragment.viewLifecycleOwner, 1, null)
        tab.setBackgroundResource(R.drawable.profit_d_tab)
        otherTab.setBackgroundColor(Color.rgb(248, 248, 248))
    }
}
