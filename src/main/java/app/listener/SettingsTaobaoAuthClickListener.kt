/*
 * Starts Taobao OAuth in an H5 page, with the current user's uid in the state parameter that the
 * OAuth redirect returns.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import app.session.UserManager
import com.solrolor.tfpaliy.ui.SettingsActivity

class SettingsTaobaoAuthClickListener(private val activity: SettingsActivity) :View.OnClickListener {
    override fun onClick(v: View?) {
        val url = "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_TAOBAO_APP_KEY&redirect_uri=http://h5.shop.example/?type=taoBao&state=${UserManager.user.uid}&view=wap"
        Navigator.openH5Page(activity, url)
    }
}
