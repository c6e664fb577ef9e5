package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.TaoProfitActivity

class TaoProfitClickListener(private val activity: TaoProfitActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks are ignored until hasData is set; the remaining money is passed along.
        if (activity.hasData) Navigator.openCashOut(activity, 1, activity.remainMoney)
    }
}
