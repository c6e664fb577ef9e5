/*
 * Gathers the binding form fields and the current user's uid into a JSON object and uploads it
 * through the activity's view model. When the response succeeds with state 0, it marks the
 * activity as bound, returns RESULT_OK and closes the screen.
 */
package app.listener

import android.app.Activity
import android.view.View
import com.solrolor.tfpaliy.ui.AliPayActivity
import app.session.UserManager
import app.toast.ToastUtils2
import org.json.JSONObject

class AliPaySubmitListener(private val activity: AliPayActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val json = JSONObject()
        with(activity.mBinding) {
            json.put("name", nameCet.text.toString())
            json.put("alipay", alipayIdCet.text.toString())
            json.put("wechat", wechatIdCet.text.toString())
            json.put("phone", phoneCet.text.toString())
            json.put("valid", codeCet.text.toString())
        }
        json.put("uid", UserManager.getUser().uid)
        activity.viewModel.uploadJson(activity, json) {
            if (it.status.isSuccessful) {
                // The message is shown for any successful response, even when the state is nonzero
                // and the screen stays open.
                ToastUtils2.show(activity, it.data?.msg)
                it.data?.let {
                    if (it.state == 0) {
                        activity.isBind = true
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            }
        }
    }
}
