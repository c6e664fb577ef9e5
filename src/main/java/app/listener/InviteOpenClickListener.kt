/*
 * Opens the scanner screen on click, passing a new empty Intent with no extras.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.InviteActivity
import app.auth.Navigator

class InviteOpenClickListener(
    private val activity: InviteActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Navigator.openScanner(activity, Intent())
    }
}
