/*
 * Submits the entered WeChat id for binding and reports the result with a toast.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import com.solrolor.tfpaliy.ui.BindWxActivity
import app.toast.ToastUtils2

class BindWxSubmitListener(private val activity: BindWxActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Emptiness is checked before trimming, so input made only of spaces is still sent, as an
        // empty string.
        if (!TextUtils.isEmpty(activity.mBinding.inputWxCet.text.toString())) {
            activity.viewModel.bindWeChat(activity, activity.mBinding.inputWxCet.text.toString().trim()) {
                // On success the server message is shown and the screen closes. On failure the
                // error message is shown and the screen stays open.
                if (it.status.isSuccessful) {
                    ToastUtils2.show(activity, it.data?.msg)
                    activity.finish()
                } else {
                    ToastUtils2.show(activity, it.errorMessage)
                }
            }
        }
    }
}
