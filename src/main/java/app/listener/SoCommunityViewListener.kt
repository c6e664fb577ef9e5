package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.SoCommunityActivity
import app.auth.Navigator

class SoCommunityViewListener(private val activity: SoCommunityActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Same screen as the reply listener, but with isFans false.
        Navigator.openPosterRelation(activity, Intent(), whoId = activity.whoId, isFans = false)
    }
}
