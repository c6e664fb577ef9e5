/*
 * A Glide target for the poster bitmap that closes the loading popup when the load ends. On
 * success it also hands the bitmap to the navigator from the goods detail screen.
 */
package app.listener

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.lxj.xpopup.core.BasePopupView
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import app.auth.Navigator
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class LoadingBitmapTarget(
    private val activity: GoodsDetailActivity, private val loadingPopup: BasePopupView
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        // The popup is dismissed first, and then the bitmap is passed on.
        loadingPopup.dismiss()
        Navigator.launchWithBitmap(activity, resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // On failure only the popup closes: nothing else is shown and no navigation happens.
        super.onLoadFailed(errorDrawable)
        loadingPopup.dismiss()
    }
}
