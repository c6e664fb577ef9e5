/*
 * Toggles the favorite state of one goods item. A click sends the goods id through the view model.
 * Only a successful response with state 0 flips activity.collected and updates the views. The
 * favorite icon and the toast always follow the new state, while the ncTv top drawable is swapped
 * only for users whose userType is 0.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import app.session.UserManager
import app.toast.ToastUtils2

class GoodsFavoriteClickListener(
    private val activity: GoodsDetailActivity,
    private val goodsId: String,
    private val favIv: ImageView,
    private val ncTv: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.viewModel.loadByGid(activity, goodsId) {
            if (it.status.isSuccessful) {
                it.data?.let {
                    if (it.state == 0) {
                        // The new state comes from flipping the local flag, not from the response
                        // body. For example, collected false becomes true, which shows the "收藏成功"
                        // toast and icon_fav_done.
                        activity.collected = !activity.collected
                        if (activity.collected) {
                            ToastUtils2.show(activity, "收藏成功")
                            favIv.setImageResource(R.drawable.icon_fav_done)
                            if (UserManager.getUser().userType == 0) {
                                ncTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.icon_nc_fav), null, null)
                            }
                        } else {
                            ToastUtils2.show(activity, "取消收藏")
                            favIv.setImageResource(R.drawable.icon_fav_undo)
                            if (UserManager.getUser().userType == 0) {
                                ncTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.icon_nc_gray), null, null)
                            }
                        }
                    }
                }
            }
        }
    }
}
