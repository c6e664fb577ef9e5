/*
 * Checks the amount, then sends the selected bank and amount as JSON through the view model,
 * closing the screen when the reply succeeds.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.CashOutActivity
import org.json.JSONObject
import app.toast.ToastUtils2

class CashOutRequestClickListener(
  private val activity: CashOutActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Amounts under 100 stop here with a toast; for example 99.5 is refused and 100.0 goes on.
        if(activity.money < 100.0) {
            ToastUtils2.show(activity,"金额还未达到100")
            return
        }
        // With no bank selected, nothing is sent and no message shows.
        activity.getBank()?.let { bank ->
            val jsonObject = JSONObject()
            jsonObject.put("bankCard", bank.bankCard)
            jsonObject.put("bankId", bank.id)
            jsonObject.put("bankName", bank.bankName)
            jsonObject.put("ownerName", bank.ownerName)
            jsonObject.put("money", activity.money)
            jsonObject.put("type", activity.type)
            activity.viewModel.loadByInfoWrap(activity, jsonObject.toString()) {
                // Success needs a successful status, non-null data and state 0.
                if (it.status.isSuccessful && it.data != null && it.data!!.state == 0) {
                    ToastUtils2.show(bank,"提取成功")
                    activity.finish()
                } else {
                    ToastUtils2.show(activity,"提取失败")
                }
            }
        }
    }
}
