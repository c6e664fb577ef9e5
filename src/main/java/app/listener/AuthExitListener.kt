/*
 * On click, opens the invite screen through Navigator with an empty Intent, then finishes the auth
 * activity.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.AuthActivity
import android.content.Intent

class AuthExitListener(private val activity: AuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openInvite(activity, Intent())
        activity.finish()
    }
}
