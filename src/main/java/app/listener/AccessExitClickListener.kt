/*
 * On click, opens the pass-code login screen with an empty Intent, then finishes the access
 * activity.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.AccessActivity

class AccessExitClickListener(private val activity: AccessActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.openPassCodeLogin(activity, Intent())
        activity.finish()
    }
}
