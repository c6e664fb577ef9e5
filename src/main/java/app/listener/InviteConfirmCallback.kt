/*
 * Confirm handler for the phone dialog: it toasts, requests phone state with the wrapped user's
 * invite code, adds an alias to the returned JSON, then runs the login check and finishes the
 * activity only when that check reports true.
 */
package app.listener

import app.auth.Navigator
import app.toast.ToastUtils2
import app.dialog.PhoneDialog
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import org.json.JSONObject

class InviteConfirmCallback(
    private val listener: InviteCodeSubmitClickListener,
    private val value: Wrap<*>
) : PhoneDialog.ConfirmListener {
    override fun onConfirm() {
        ToastUtils2.show(listener.activity, "已确认")
        // Throws if the wrapped data is not a User or its inCode is null, so the dialog needs a
        // user with a code.
        Navigator.requestPhoneStateWithCode(
            listener.activity,
            (value.data as User).inCode ?: throw NullPointerException()
        ) {
            val json = JSONObject(it)
            val inviteHost = listener.inviteHost
            val scope = listener.scope
            val alias = inviteHost.getValue(null, scope)
            json.put("alias", alias)
            listener.activity.getAuthVM().checkLoginState(listener.activity, json.toString()) {
                if (it) listener.activity.finish()
            }
        }
    }
}
