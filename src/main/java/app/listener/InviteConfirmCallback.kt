package app.listener

import app.auth.Navigator
import app.common.ToastUtils2
import app.dialog.PhoneDialog
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import org.json.JSONObject

class InviteConfirmCallback(
    private val callback: InviteCodeSubmitCallback,
    private val value: Wrap<*>
) : PhoneDialog.ConfirmListener {
    override fun onConfirm() {
        ToastUtils2.show(callback.listener.activity, "已确认")
        Navigator.requestPhoneStateWithCode(
            callback.listener.activity,
            (value.data as User).inCode ?: throw NullPointerException()
        ) {
            val json = JSONObject(it)
            val inviteHost = callback.listener.inviteHost
            val scope = callback.listener.scope
            // The alias is added to the JSON before login data is sent.
            val alias = inviteHost.createAlias(null, scope)
            json.put("alias", alias)
            callback.listener.activity.authVM.loadByInfo(callback.listener.activity, json.toString()) {
                // The screen closes only when loading reports success.
                if (it) callback.listener.activity.finish()
            }
        }
    }
}
