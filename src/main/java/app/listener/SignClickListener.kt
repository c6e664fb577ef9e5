package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SignedActivity
import d.a.a.a.b_2
import d.c.a.a.a_2

class SignClickListener(private val activity: SignedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.viewModel.signIn(activity) { ret ->
            if (ret.status.isSuccessful && ret.data?.state == 0) {
                ret.data?.data?.let { jObj ->
                    val type = a_2.b(jObj, "type")
                    if (type != null && type == 0) {
                        b_2.a(jObj, "签到成功")
                        activity.viewModel.loadSignInfo(activity)
                    }
                }
                // The button is disabled on any successful response, even when type is missing or
                // not 0.
                activity.mBinding.signTv.text = "已签到"
                activity.mBinding.signTv.isClickable = false
            } else {
                b_2.a(activity, ret.errorMessage)
            }
        }
    }
}
