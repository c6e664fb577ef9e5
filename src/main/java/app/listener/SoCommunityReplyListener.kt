package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.SoCommunityActivity
import app.auth.Navigator

class SoCommunityReplyListener(private val activity: SoCommunityActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Opens poster relations for the member being viewed, as the fans list.
        Navigator.openPosterRelation(activity, Intent(), whoId = activity.whoId, isFans = true)
    }
}
