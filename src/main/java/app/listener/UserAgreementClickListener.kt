/*
 * Opens the user agreement as an in-app web page from the login screen, without finishing that
 * screen.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity

class UserAgreementClickListener(private val activity: PassCodeLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigator.openH5Page(
            activity, "http://h5.shop.example/#/xHUserAgreement"
        )
    }
}
