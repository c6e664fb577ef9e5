/*
 * Send-code click handler that moves focus to the code field, asks authVM to load by the typed
 * phone, and starts a countdown on the tapped view.
 */
package app.listener

import android.view.View
import android.widget.TextView
import com.solrolor.tfpaliy.ui.AccessActivity

class AccessSendCodeClickListener(private val activity: AccessActivity) :View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mBinding.codeCet.requestFocus()
        activity.authVM.loadByPhone(activity, activity.mBinding.phoneCet.text.toString())
        // The timer runs 60000 ms in 1000 ms steps, and the clicked view must be a TextView.
        AccessActivity.SmsCountDownTimer(v as TextView, 60000, 1000).start()
    }
}
