/*
 * Closes the fans search screen by finishing its activity.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SearchFansActivity

class SearchFansBackClickListener(
    private val activity: SearchFansActivity,
): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
