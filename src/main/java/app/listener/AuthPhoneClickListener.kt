/*
 * On click, asks Navigator for the phone state and passes the phone to authVM.checkInfo. The
 * activity is finished only when that check reports true.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.AuthActivity

class AuthPhoneClickListener(private val activity: AuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.requestPhoneState(activity) { phone ->
            activity.authVM.checkInfo(activity, phone) {
                if (it) {
                    activity.finish()
                }
            }
        }
    }
}
