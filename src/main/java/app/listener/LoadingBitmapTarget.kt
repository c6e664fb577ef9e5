package app.listener

import android.graphics.Bitmap
import com.lxj.xpopup.core.BasePopupView
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import app.auth.Navigator
import d.e.a.g.a.h_2
import d.e.a.g.b.f_2

class LoadingBitmapTarget(
    private val activity: GoodsDetailActivity, private val loadingPopup: BasePopupView
) : h_2<Bitmap>() {
    /**
     * Dismisses the loading popup first, then hands the loaded bitmap to the navigator.
     */
    override fun onResourceReady(resource: Bitmap, glideAnimation: f_2<in Bitmap>?) {
        loadingPopup.dismiss()
        Navigator.launchWithBitmap(activity, resource)
    }
}
