package app.listener

import android.graphics.Bitmap
import com.lxj.xpopup.core.BasePopupView
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import app.auth.Navigator
import d.e.a.g.a.h_2
import d.e.a.g.b.f_2

class PosterBitmapTarget(
    private val loadingPopup: BasePopupView,
    private val activity: GoodsDetailActivity
) : h_2<Bitmap>() {
    /**
     * Hides the loading popup before passing the bitmap on; same steps as LoadingBitmapTarget,
     * arguments swapped.
     */
    override fun onResourceReady(resource: Bitmap, glideAnimation: f_2<in Bitmap>?) {
        loadingPopup.dismiss()
        Navigator.launchWithBitmap(activity, resource)
    }
}
