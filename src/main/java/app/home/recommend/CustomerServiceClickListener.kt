/*
 * Opens the customer service chat, keyed by the user's phone number, but only for a logged-in
 * user.
 */
package app.home.recommend

import android.text.TextUtils
import android.view.View
import app.session.UserManager
import com.solrolor.tfpaliy.ui.CustomerServiceActivity
import com.solrolor.tfpaliy.ui.fragment.HomeFragment

class CustomerServiceClickListener(private val fragment: HomeFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        UserManager.runIfLoggedIn(fragment.activity) {
            // With no token yet, the token is loaded first and the chat opens from that callback.
            // The early return stops the chat from also opening directly.
            if (TextUtils.isEmpty(fragment.token)) {
                fragment.viewModel.loadToken(fragment) {
                    CustomerServiceActivity.startChat(fragment.activity!!, UserManager.user.phone)
                }
                return@runIfLoggedIn
            }
            CustomerServiceActivity.startChat(fragment.activity!!, UserManager.user.phone)
        }

    }
}
