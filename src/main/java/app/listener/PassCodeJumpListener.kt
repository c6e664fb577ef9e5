/*
 * Opens the access screen with an empty intent and then finishes the login screen, so Back does
 * not return to it.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity

class PassCodeJumpListener(private val activity: PassCodeLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.openAccess(activity, Intent())
        activity.finish()
    }
}
