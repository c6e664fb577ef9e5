/*
 * Selects the third of three search tabs. It sets currentPos to 3, shows only the third underline,
 * colors the third label pink and the others light gray, and then searches the current text under
 * that tab.
 */
package app.listener

import android.view.View
import androidx.core.content.ContextCompat
import com.ali.auth.third.ui.R
import com.solrolor.tfpaliy.ui.SearchActivity

class SearchTab3ClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // currentPos is set before the chained search, so currentPos is read after the selection
        // has changed.
        activity.currentPos = 3
        // All three lines and labels are set, so the view ends in the same state whatever tab was
        // selected before.
        activity.mBinding.also {
            it.vLine1.visibility = View.GONE
            it.vLine2.visibility = View.GONE
            it.vLine3.visibility = View.VISIBLE
            it.tab1Text.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.aliuser_color_light_gray
                )
            )
            it.tab2Text.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.aliuser_color_light_gray
                )
            )
            // The pink comes from the app's own R, while the gray comes from the R imported from
            // com.ali.auth.third.ui.
            it.tab3Text.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.solrolor.tfpaliy.R.color.app_pink
                )
            )
        }.also {
            // Runs in a second also block, after the view updates, the same order as the other
            // tabs; the text is passed untrimmed.
            activity.search(
                activity.searchEt.text.toString(),
                activity.currentPos
            )
        }
    }
}
