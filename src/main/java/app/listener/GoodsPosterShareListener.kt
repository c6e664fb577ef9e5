/*
 * On click, shows a loading popup and fetches the share poster as a bitmap through Glide, and the
 * Glide target then closes the popup and passes the bitmap on.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import com.lxj.xpopup.XPopup

class GoodsPosterShareListener(
    private val activity: GoodsDetailActivity,
    private val imageUrl: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        val loadingPopup = XPopup.Builder(activity)
            .asLoading("图片准备中..")
            .show()
        // With shopUrl already set, the image loads at once. Otherwise the view model is called
        // with imageUrl first, and shopUrl is read only inside its callback.
        when {
            !TextUtils.isEmpty(activity.shopUrl) -> Glide.with(activity).asBitmap()
                .load(activity.shopUrl)
                .into(LoadingBitmapTarget(activity, loadingPopup))
            else -> {
                activity.viewModel.loadUriByIdAlt(activity, imageUrl) {
                    Glide.with(activity).asBitmap()
                        .load(activity.shopUrl)
                        .into(PosterBitmapTarget(loadingPopup, activity))
                }
            }
        }
    }
}
