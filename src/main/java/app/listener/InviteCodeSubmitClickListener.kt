/*
 * Submits the trimmed invite code through the auth view model and shows the reply message. If the
 * reply holds a phone, it opens a confirmation dialog.
 */
package app.listener

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.solrolor.tfpaliy.ui.InviteActivity
import app.session.PreferenceDelegate
import kotlin.reflect.KProperty
import app.dialog.PhoneDialog
import app.toast.ToastUtils2

class InviteCodeSubmitClickListener(
    val activity: InviteActivity,
    val inviteHost : PreferenceDelegate<String>,
    val scope  :KProperty<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getAuthVM().loadByCode(
            activity,
            activity.mBinding.inputCodeCet.text.toString().trim()
        ) {
            ToastUtils2.show(
                activity,
                it.data?.msg
            )
            it.data?.data?.phone?.let {phone ->
                val dialog = PhoneDialog(activity, phone)
                // The callback gets this listener, with its public inviteHost and scope, plus the
                // reply data.
                dialog.setListener(InviteConfirmCallback(this, it.data!!))
                XPopup.Builder(activity).asCustom(dialog).show()
            }
        }
        // Runs right after the request is issued, not inside the reply callback.
        KeyboardUtils.hideSoftInput(v)
    }
}
