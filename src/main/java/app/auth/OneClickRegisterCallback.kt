/*
 * Handles SecVerify results for one-click registration. It reads the Activity, share code and
 * token consumer from its OneClickRegisterAction. On success, it parses the verification JSON,
 * adds the share code under "shareCode" and passes the string to the block. Other-login and
 * failures with a meaningful message open the access screen, keeping the share code attached.
 */
package app.auth

import android.text.TextUtils
import android.util.Log
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyErr
import com.mob.secverify.exception.VerifyException
import com.lxj.xpopup.XPopup
import org.json.JSONObject
import java.util.Locale

class OneClickRegisterCallback(val action: OneClickRegisterAction<*>) : VerifyCallback() {
    override fun onFailure(e: VerifyException) {
        Log.d("秒验", "onFailure: ${e.toString()}")
        // Disabled cellular data shows a prompt. Its cancel button opens the access screen with
        // the share code, and confirm does nothing.
        if (e.code == VerifyErr.C_CELLULAR_DISABLED.code) {
            XPopup.Builder(action.caller)
                .asConfirm("秒验提示", "打开蜂窝网络快速登录", NoOpDialogConfirmListener, OneClickRegisterCancelListener(this))
                .show()
        } else {
            if (!TextUtils.isEmpty(e.message)) {
                // A message that is empty or equal to "null", ignoring case, leads to no
                // navigation.
                if ("null" != e.message?.toLowerCase(Locale.getDefault())) {
                    Navigator.openAccessWithShareCode(action.caller, action.shareCode)
                }
            }
        }
    }

    override fun onOtherLogin() {
        Log.d("秒验", "onOtherLogin")
        SecVerify.finishOAuthPage()
        Navigator.openAccessWithShareCode(action.caller, action.shareCode)
    }

    override fun onUserCanceled() {
        Log.d("秒验", "onUserCanceled")
    }

    override fun onComplete(data: VerifyResult) {
        Log.d("秒验", "onComplete")
        // The result is re-parsed so shareCode can be added, for example turning {"token":"t"}
        // into {"token":"t","shareCode":"abc"}.
        val json = JSONObject(data.toJSONString())
        json.put("shareCode", action.shareCode)
        action.block(json.toString())
    }
}
