/*
 * Glide target for a loaded bitmap: it first dismisses the loading popup, then passes the bitmap
 * to Navigator.launchWithBitmap with the web page client's activity.
 */
package app.auth

import android.graphics.Bitmap
import com.lxj.xpopup.core.BasePopupView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class LoadingBitmapTarget(private val webPageClient: WebPageClient, private val loadingPopup: BasePopupView) :
        SimpleTarget<Bitmap>() {
  override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
    loadingPopup.dismiss()
    Navigator.launchWithBitmap(webPageClient.activity, resource)
  }
}
