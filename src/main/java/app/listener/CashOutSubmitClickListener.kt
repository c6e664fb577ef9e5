package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.CashOutActivity
import app.auth.Navigator
import app.toast.ToastUtils2

class CashOutSubmitClickListener(
    private val activity: CashOutActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Until isLoaded() only a wait toast shows; with no bank, id -1 is passed.
        if(activity.isLoaded()){
            Navigator.openAddBankCard(activity, activity.getBank()?.id?:-1)
        }else{
            ToastUtils2.show(activity,"请稍后")
        }
    }

}
