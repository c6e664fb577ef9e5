/*
 * Sends the buyer from a goods detail screen to the product page, choosing the route by the link
 * the screen holds.
 */
package app.listener

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import app.toast.ToastUtils2

class GoodsBuyClickListener(private val activity: GoodsDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Until the detail URL is loaded, only a toast is shown and nothing opens.
        if (TextUtils.isEmpty(activity.detailUrl)) {
            ToastUtils2.show(activity, "稍等")
            return
        }
        // Links with this prefix open through openKeplerWebPage. All others go to
        // openTmallOrTaobao, which is given a lambda.
        if (activity.link.startsWith("http://app.goods.example/#/xHJingDongGoodsDetails")) {
            Navigator.openKeplerWebPage(activity, activity.detailUrl!!)
        } else
            Navigator.openTmallOrTaobao(
                activity, activity.detailUrl
            ) {
                // The lambda hands the URL to any app that handles a view intent.
                val uri = Uri.parse(activity.detailUrl)
                val it = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(it)
            }
    }
}
