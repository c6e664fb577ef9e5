/*
 * On the forgot-code screen, moves focus to the code field and asks authVM for an SMS code for the
 * typed phone. It then starts a countdown on the tapped view.
 */
package app.listener

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.solrolor.tfpaliy.ui.AccessActivity
import com.solrolor.tfpaliy.ui.ForgetCodeActivity

class SendCodeClickListener(private val activity: ForgetCodeActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mBinding.codeCet.requestFocus()
        activity.authVM.loadByPhone(activity, activity.mBinding.phoneCet.text.toString())
        // The tapped view must be a TextView; 60000 ms in 1000 ms steps gives a 60-second
        // countdown ticking once a second.
        val countDownTimer: CountDownTimer = AccessActivity.SmsCountDownTimer(v as TextView, 60000L, 1000L)
        countDownTimer.start()
    }

}
