/*
 * Opens the user agreement page through Navigator.openH5Page whenever the attached view is
 * clicked.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.AccessActivity

class AccessAgreementClickListener(private val activity: AccessActivity) :View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openH5Page(activity, "http://h5.shop.example/#/xHUserAgreement")
    }
}
