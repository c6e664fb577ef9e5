/*
 * A Glide target used when the poster URL had to be fetched first. When the bitmap is ready, it
 * closes the loading popup and passes the bitmap to the navigator.
 */
package app.listener

import android.graphics.Bitmap
import com.lxj.xpopup.core.BasePopupView
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import app.auth.Navigator
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class PosterBitmapTarget(
    private val loadingPopup: BasePopupView,
    private val activity: GoodsDetailActivity
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        // These steps match the success path of LoadingBitmapTarget.
        loadingPopup.dismiss()
        Navigator.launchWithBitmap(activity, resource)
    }
}
