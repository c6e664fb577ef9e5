/*
 * On click, enables the bind button and asks the activity's view model to load data for the typed
 * phone number.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.AliPayActivity

class AliPaySendCodeListener(private val activity: AliPayActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity.mBinding) {
            nowBindTv.isEnabled = true
            activity.viewModel.loadByPhone(activity, phoneCet.text.toString())
        }
    }
}
