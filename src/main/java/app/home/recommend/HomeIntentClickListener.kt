/*
 * Opens the notice box on click, only once UserManager.runIfLoggedIn lets the block run, passing
 * an empty Intent.
 */
package app.home.recommend

import android.content.Intent
import android.view.View
import app.auth.Navigator
import app.session.UserManager
import com.solrolor.tfpaliy.ui.fragment.HomeFragment

class HomeIntentClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        UserManager.runIfLoggedIn(fragment.activity) {
            Navigator.openNoticeBox(fragment.activity!!, Intent())
        }
    }
}
