/*
 * Selects the second of three search tabs. It sets currentPos to 2, shows only the second
 * underline, colors the second label pink and the others light gray, and then searches the current
 * text under that tab.
 */
package app.listener

import android.view.View
import androidx.core.content.ContextCompat
import com.ali.auth.third.ui.R
import com.solrolor.tfpaliy.ui.SearchActivity

class SearchTab2ClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // currentPos is set before the search below, so currentPos is read after the selection has
        // changed.
        activity.currentPos = 2
        // All three lines and labels are set, so the view ends in the same state whatever tab was
        // selected before.
        activity.mBinding.also {
            it.vLine1.visibility = View.GONE
            it.vLine2.visibility = View.VISIBLE
            it.vLine3.visibility = View.GONE
            it.tab1Text.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.aliuser_color_light_gray
                )
            )
            // The pink comes from the app's own R, while the gray comes from the R imported from
            // com.ali.auth.third.ui.
            it.tab2Text.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.solrolor.tfpaliy.R.color.app_pink
                )
            )
            it.tab3Text.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.aliuser_color_light_gray
                )
            )
        }

        // The text is passed as typed, without trimming.
        activity.search(
            activity.searchEt.text.toString(),
            activity.currentPos
        )
    }
}
