/*
 * On click, opens the Alipay screen from settings through Navigator, passing an empty Intent.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.SettingsActivity

class SettingsIntentClickListener(private val activity: SettingsActivity) :View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openAliPay(activity, Intent())
    }
}
