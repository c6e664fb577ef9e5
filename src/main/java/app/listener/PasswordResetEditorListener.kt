/*
 * Runs the same password reset as the click listener when the keyboard's Go action is pressed,
 * building JSON from the password, phone and code fields and sending it through authVM.
 */
package app.listener

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solrolor.tfpaliy.ui.ForgetCodeActivity
import app.toast.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import org.json.JSONObject

class PasswordResetEditorListener(private val activity: ForgetCodeActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any other editor action skips all of this and returns false.
        if ((actionId == EditorInfo.IME_ACTION_GO)) {
            KeyboardUtils.hideSoftInput(v)
            if (TextUtils.isEmpty(activity.mBinding.passCodeCet.text.toString().trim()) ||
                TextUtils.isEmpty(activity.mBinding.phoneCet.text.toString().trim()) ||
                TextUtils.isEmpty(activity.mBinding.codeCet.text.toString().trim()))
                // If any trimmed field is blank, the action ends with no request, and returning
                // false leaves the event unconsumed.
                return false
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
            return false
        }
        return false
    }
}
