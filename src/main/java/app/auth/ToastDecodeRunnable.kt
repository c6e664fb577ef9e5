/*
 * URL-decodes the text as UTF-8, turning "+" into spaces, and shows the result as a centered
 * toast.
 */
package app.auth

import app.util.GlobalContext
import com.aliyun.svideo.common.utils.ToastUtils
import java.net.URLDecoder

class ToastDecodeRunnable(val text: String) : Runnable {

    override fun run() {
        ToastUtils.showInCenter(GlobalContext.appContext, URLDecoder.decode(text, "UTF-8"))
    }

}
