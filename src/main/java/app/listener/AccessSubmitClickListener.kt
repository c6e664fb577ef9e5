/*
 * Submit handler for the access screen that hides the keyboard, then sends the typed phone and
 * code to authVM. Depending on activity.accessType, they go either to code login or to phone
 * verification. The phone given at construction is sent alongside the phone typed into the field.
 */
package app.listener

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.solrolor.tfpaliy.ui.AccessActivity

class AccessSubmitClickListener(
    private val activity: AccessActivity,
    private val phone: String,
    private val resolver: () -> String
) : View.OnClickListener {
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(v)
        // accessType picks code login, which also passes the value resolver reads at click time,
        // over plain phone verification.
        if (activity.accessType) {
            activity.authVM.loginByCode(
                activity,
                phone,
                resolver(),
                activity.mBinding.phoneCet.text.toString(),
                activity.mBinding.codeCet.text.toString()
            )
        } else {
            // The verification path never calls resolver, and both typed fields are read fresh on
            // each click.
            activity.authVM.verifyPhone(
                activity, phone,
                activity.mBinding.phoneCet.text.toString(),
                activity.mBinding.codeCet.text.toString()
            )
        }
    }
}
