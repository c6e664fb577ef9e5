/*
 * Handles SecVerify results for one-click login. It uses the owning OneClickLoginAction for the
 * Activity and for the token consumer. A successful result is passed to the action's block as a
 * JSON string. Other-login and most failures fall back to the normal access screen.
 */
package app.auth

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyErr
import com.mob.secverify.exception.VerifyException
import com.lxj.xpopup.XPopup
import java.util.Locale

class OneClickLoginCallback(val action: OneClickLoginAction<*>) : VerifyCallback() {
    override fun onFailure(e: VerifyException) {
        Log.d("秒验", "onFailure" + " - " + e.message)
        // With cellular data disabled, a prompt is shown; its cancel button opens the access
        // screen and confirm does nothing.
        if (e.code == VerifyErr.C_CELLULAR_DISABLED.code) {
            XPopup.Builder(action.caller)
                .asConfirm("秒验提示", "打开蜂窝网络快速登录", NoOpConfirmListener, OneClickLoginCancelListener(this))
                .show()
        } else {
            // The fallback happens only for a non-empty message that is not the text "null" in any
            // case; otherwise the failure is silent.
            if (!TextUtils.isEmpty(e.message)) {
                if ("null" != e.message?.toLowerCase(Locale.getDefault())) {
                    Navigator.openAccess(action.caller, Intent())
                }
            }
        }

    }

    override fun onOtherLogin() {
        Log.d("秒验", "onOtherLogin")
        // The verification page is closed before switching to the other login screen.
        SecVerify.finishOAuthPage()
        Navigator.openAccess(action.caller, Intent())
    }

    override fun onUserCanceled() {
        Log.d("秒验", "onUserCanceled")
    }

    override fun onComplete(data: VerifyResult) {
        Log.d("秒验", "onComplete")
        action.block(data.toJSONString())
    }
}
