/*
 * Opens the user agreement H5 page from the settings screen, passing a fixed URL to
 * Navigator.openH5Page.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.SettingsActivity

class UserAgreementClickListener2(private val activity: SettingsActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openH5Page(activity, "http://h5.example/#/xHUserAgreement")
    }
}
