/*
 * On click, opens the invite-friend screen through Navigator, passing an empty Intent.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.MyTeamActivity

class MyTeamIntentClickListener(private val activity: MyTeamActivity) :View.OnClickListener{
    override fun onClick(v: View?) {
        Navigator.openInviteFriend(activity, Intent())
    }
}
