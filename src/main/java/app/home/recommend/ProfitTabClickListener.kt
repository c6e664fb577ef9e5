/*
 * Asks the fragment's view model to load page type 0 with a null callback, within the view
 * lifecycle. It then restyles both tabs: the first gets a flat light grey background and the
 * second gets the gradient drawable.
 */
package app.home.recommend

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.fragment.ProfitDFragment

class ProfitTabClickListener(private val fragment: ProfitDFragment, private val firstTab: TextView,
                             private val secondTab: TextView) : View.OnClickListener {
  override fun onClick(view: View) {
    fragment.vm.loadPageByType(fragment.viewLifecycleOwner, 0, null)
    firstTab.setBackgroundColor(Color.rgb(248, 248, 248))
    secondTab.setBackgroundResource(R.drawable.cmn_bg_gradient)
  }
}
