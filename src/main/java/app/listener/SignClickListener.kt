/*
 * Handles the sign-in button through the view model's loadProfile. A successful state-0 reply
 * marks the button as signed, and a payload type of 0 also shows a toast and reloads sign data;
 * any other reply shows its error message.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SignedActivity
import app.toast.ToastUtils2
import com.base.mvvmcore.utils.JsonUtils

class SignClickListener(private val activity: SignedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.viewModel.loadProfile(activity) { ret ->
            if (ret.status.isSuccessful && ret.data?.state == 0) {
                ret.data?.data?.let { jObj ->
                    val type = JsonUtils.getInt(jObj, "type")
                    if (type != null && type == 0) {
                        ToastUtils2.show(activity, "签到成功")
                        activity.viewModel.loadSign(activity)
                    }
                }
                // Any successful state-0 reply marks the button signed and unclickable, even when
                // type is missing or non-zero.
                activity.mBinding.signTv.text = "已签到"
                activity.mBinding.signTv.isClickable = false
            } else {
                ToastUtils2.show(activity, ret.errorMessage)
            }
        }
    }
}
