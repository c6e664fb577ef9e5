/*
 * Opens the privacy policy H5 page from the settings screen, passing a fixed URL to
 * Navigator.openH5Page.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.SettingsActivity

class PrivacyPolicyClickListener(private val activity: SettingsActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openH5Page(activity, "http://h5.example/#/xHPrivacyPolicy")
    }
}
