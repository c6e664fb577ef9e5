package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.CashOutActivity
import app.auth.Navigator
import app.toast.ToastUtils2

class CashOutBankSubmitClickListener(
    private val activity: CashOutActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Before isLoaded() only a wait toast shows; a missing bank is sent as id -1.
        if(activity.isLoaded()){
            Navigator.openAddBankCard(activity, activity.getBank()?.id?:-1)
        }else{
            ToastUtils2.show(activity,"请稍后")
        }
    }
}
