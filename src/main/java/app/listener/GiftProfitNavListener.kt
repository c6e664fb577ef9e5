package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.GiftProfitActivity
import app.auth.Navigator

class GiftProfitNavListener(private val activity: GiftProfitActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Opens cash-out as type 2, with totalBalance as the amount.
        Navigator.openCashOut(activity, type = 2, money = activity.totalBalance)
    }
}
