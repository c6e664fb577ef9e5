/*
 * Loads each banner's image with Glide into its view. The model must be a BA and the view must be
 * an ImageView, otherwise the casts throw.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.data.entry.BA

object BannerImageLoader2 : XBanner.XBannerAdapter {

    override fun loadBanner(banner: XBanner?, model: Any, view: View, position: Int) {
        Glide.with(view.getContext())
            .load((model as BA).img)
            .into((view as ImageView))
    }
}
