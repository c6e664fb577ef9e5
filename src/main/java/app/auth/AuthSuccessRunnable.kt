/*
 * Sets the "user_auth_tao" preference to true through PreferenceDelegate, then shows a centered
 * success toast on the application context.
 */
package app.auth

import app.session.PreferenceDelegate
import app.util.GlobalContext
import com.aliyun.svideo.common.utils.ToastUtils

object AuthSuccessRunnable : Runnable {

    override fun run() {
        var authTao by PreferenceDelegate("user_auth_tao", false)
        authTao = true
        ToastUtils.showInCenter(GlobalContext.appContext, "授权成功")
    }

}
