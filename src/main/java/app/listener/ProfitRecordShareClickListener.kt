/*
 * Opens cash-out from profit records on click, passing the balance the activity holds at that
 * moment.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.ProfitRecordActivity
import app.auth.Navigator

class ProfitRecordShareClickListener(
    private val activity: ProfitRecordActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Opens cash-out with type 2 and totalBalance.
        Navigator.openCashOut(activity,2,activity.totalBalance)
    }
}
