/*
 * On click, opens the collect-posts screen for activity.whoId, passing a new empty Intent.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.SoCommunityActivity
import app.auth.Navigator

class SoCommunityEditListener(private val activity: SoCommunityActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        Navigator.openCollectPosts(activity, Intent(), whoId = activity.whoId)
    }
}
