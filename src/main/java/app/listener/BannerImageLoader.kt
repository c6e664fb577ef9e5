/*
 * A single shared adapter that loads each banner item's image URL into its view with Glide.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.data.entry.BA

object BannerImageLoader : XBanner.XBannerAdapter {
    override fun loadBanner(banner: XBanner, model: Any, view: View, position: Int) {
        val bItem = model as BA
        // The view must be an ImageView and the model a BA, or the casts throw.
        Glide.with(view.context).load(bItem.img).into(view as ImageView)
    }
}
