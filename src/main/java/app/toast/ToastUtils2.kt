package app.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.util.GlobalContext

/**
 * The app's toast helper. The first argument names who asks (an activity, an adapter, a view model,
 * a data list ...), so the toast is shown with the application context.
 */
object ToastUtils2 {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Shows a short toast; a null or empty message shows nothing. Calls from other threads are
     * posted to the main thread.
     */
    @JvmStatic
    fun show(owner: Any?, msg: String?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(GlobalContext.appContext, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { show(owner, msg) }
        }
    }

    @JvmStatic
    fun showToast(owner: Any?, msg: String?) = show(owner, msg)
}
