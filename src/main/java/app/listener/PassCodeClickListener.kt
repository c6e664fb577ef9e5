/*
 * Opens the forgotten-code screen from the pass code login screen, without finishing the login
 * screen.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity

class PassCodeClickListener(private val activity: PassCodeLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.openForgetCode(activity)
    }
}
