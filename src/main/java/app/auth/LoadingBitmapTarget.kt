package app.auth

import android.graphics.Bitmap
import com.lxj.xpopup.core.BasePopupView
import d.e.a.g.a.h_2
import d.e.a.g.b.f_2

class LoadingBitmapTarget(private val webPageClient: WebPageClient, private val loadingPopup: BasePopupView) :
        h_2<Bitmap>() {
  override fun onResourceReady(resource: Bitmap, transition: f_2<in Bitmap>?) {
    // The loading popup is dismissed before the bitmap is handed to Navigator for the next screen.
    loadingPopup.dismiss()
    Navigator.launchWithBitmap(webPageClient.web, resource)
  }
}
