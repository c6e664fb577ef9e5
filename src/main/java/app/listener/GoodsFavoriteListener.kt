/*
 * Toggles a goods item's mark from the detail page: users of type 0 collect or uncollect it, and
 * every other type selects or unselects it. Each click sends a request through the activity's view
 * model. The activity's collected or selected flag flips only when the response succeeds with data
 * whose state is 0. The new flag value then picks the toast text and the drawables shown.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import app.toast.ToastUtils2
import app.session.UserManager

class GoodsFavoriteListener(activity: GoodsDetailActivity, goodsId: String, favorite: ImageView, notice: TextView) : View.OnClickListener {

    private val activity = activity
    private val goodsId = goodsId
    private val favIv = favorite
    private val ncTv = notice

    override fun onClick(v: View?) {
        // User type 0 collects the goods, other users mark it as selected
        if (UserManager.getUser().userType == 0) {
            // The flag is flipped only inside this callback, so a failed response or a non-zero
            // state leaves the flag, toast and icons unchanged.
            activity.viewModel.loadByGid(activity, goodsId) {
                if (it.status.isSuccessful && it.data != null && it.data?.state == 0) {
                    // collected lives on the activity, so the next click toggles from this new
                    // value.
                    activity.collected = !activity.collected
                    if (activity.collected) {
                        ToastUtils2.show(activity, "收藏成功")
                        // Both the image and the notice drawable follow collected and must stay
                        // in step with it.
                        favIv.setImageResource(2131623977)
                        ncTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, 2131623982), null, null)
                    } else {
                        ToastUtils2.show(activity, "取消收藏")
                        favIv.setImageResource(2131623976)
                        ncTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, 2131623981), null, null)
                    }
                }
            }
        } else {
            // Selecting changes only the notice drawable; favIv keeps its current image.
            activity.viewModel.loadWrapByGid(activity, goodsId) {
                if (it.status.isSuccessful && it.data != null && it.data?.state == 0) {
                    activity.selected = !activity.selected
                    if (activity.selected) {
                        ToastUtils2.show(activity, "精选成功")
                        ncTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, 2131624040), null, null)
                    } else {
                        ToastUtils2.show(activity, "取消精选")
                        ncTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, 2131624039), null, null)
                    }
                }
            }
        }
    }
}
