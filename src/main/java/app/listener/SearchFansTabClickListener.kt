/*
 * On each click, passes the activity and its adapter to SearchFansActivity.postSearch; the clicked
 * view is not used.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SearchFansActivity
import com.solrolor.tfpaliy.ui.SearchFansAdapter

class SearchFansTabClickListener(
    private val activity: SearchFansActivity,
    private val r: SearchFansAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SearchFansActivity.postSearch(
            activity,
            r
        )
    }
}
