/*
 * Runs when a Boolean permission result arrives. If it is granted, it applies the default
 * SecVerify UI and starts one-click verification with OneClickLoginCallback. If it is denied, it
 * shows a toast and opens the regular access screen.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import app.toast.ToastUtils2
import com.mob.secverify.SecVerify
import rx.functions.Action1

class OneClickLoginAction<T>(val caller: Activity,val block: (token: String) -> T) : Action1<Boolean> {
    override fun call(t: Boolean?) {
        // A null result throws here because of the !! operator.
        if (t!!) {
            SecVerify.setUiSettings(LoginUiConfig.defaultUi())
            SecVerify.setLandUiSettings(null)
            SecVerify.verify(OneClickLoginCallback(this))
        } else {
            ToastUtils2.show(caller, "无法快速登录")
            Navigator.openAccess(caller, Intent())
        }
    }
}
