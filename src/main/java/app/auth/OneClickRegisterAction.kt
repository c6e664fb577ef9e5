/*
 * One-click registration entry point, the same shape as OneClickLoginAction but carrying a share
 * code. If permission is granted, it applies the customized SecVerify UI and starts verification
 * with OneClickRegisterCallback. If it is denied, it shows a toast and opens the access screen
 * with the share code.
 */
package app.auth

import android.app.Activity
import android.util.Log
import app.toast.ToastUtils2
import com.mob.secverify.SecVerify
import rx.functions.Action1

class OneClickRegisterAction<T>(val caller: Activity, val shareCode: String, val block: (token: String) -> T) : Action1<Boolean> {
    override fun call(t: Boolean?) {
        Log.d("sss","subscribe: $t")
        // A null permission result throws here because of the !! operator.
        if (t!!) {
            SecVerify.setUiSettings(LoginUiConfig.customizeUi())
            SecVerify.setLandUiSettings(null)
            SecVerify.verify(OneClickRegisterCallback(this))
        } else {
            ToastUtils2.show(caller, "无法快速注册")
            Navigator.openAccessWithShareCode(caller, shareCode)
        }
    }
}
