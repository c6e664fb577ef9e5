/*
 * Opens the invite-friend screen with an empty Intent whenever the view is clicked.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.SnapUp0Activity
import app.auth.Navigator

class SnapUpClickListener(private val activity: SnapUp0Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openInviteFriend(activity, Intent())
    }

}
