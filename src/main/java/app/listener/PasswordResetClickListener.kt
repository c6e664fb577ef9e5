/*
 * On click, submits a password reset: it hides the keyboard, reads the new password, phone and
 * verification code from the activity's fields, and sends them as JSON through authVM.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import com.solrolor.tfpaliy.ui.ForgetCodeActivity
import app.toast.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import org.json.JSONObject

class PasswordResetClickListener(private val activity: ForgetCodeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(v)
        // If any field is blank after trimming, the click ends silently with no request and no
        // message.
        if (TextUtils.isEmpty(activity.mBinding.passCodeCet.text.toString().trim()) ||
                TextUtils.isEmpty(activity.mBinding.phoneCet.text.toString().trim()) ||
                TextUtils.isEmpty(activity.mBinding.codeCet.text.toString().trim()))
            return
        val body = JSONObject()
        body.put("password", activity.mBinding.passCodeCet.text.toString().trim())
        body.put("phone", activity.mBinding.phoneCet.text.toString().trim())
        body.put("valid", activity.mBinding.codeCet.text.toString().trim())
        activity.authVM.submitJson(activity,body, { ret ->
            if (ret.status.isSuccessful && ret.data?.state == 0) {
                ToastUtils2.show(activity, "修改成功")
                activity.finish()
            }
        })
    }
}
