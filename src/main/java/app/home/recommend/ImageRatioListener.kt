/*
 * On a post's first image load, it works out the post's width-to-height ratio, stores it on the
 * post as a two-decimal string and sizes the ScaleImageView to match. Both callbacks return false,
 * so Glide still delivers the image or the error to the target.
 */
package app.home.recommend

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.widget.ScaleImageView
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener

class ImageRatioListener(private val post: CmtPost, private val imageView: ScaleImageView) : RequestListener<Drawable> {

  override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
    // A post that already has a ratio keeps it and skips sizing, so the work runs once per post.
    if (post.ratio != null) {
      return false
    }
    drawable?.let {
      // Width adds the view's horizontal padding, and height is the drawable's, capped at
      // maxHeight. For example, 600 by 800 with padding 10 and 10 and maxHeight 500 gives 620/500,
      // stored as "1.24".
      val width = drawable.intrinsicWidth + imageView.paddingLeft + imageView.paddingRight
      var height = if (drawable.intrinsicHeight > imageView.maxHeight) imageView.maxHeight
      else drawable.intrinsicHeight
      post.ratio = String.format("%.2f", width / (height * 1.0))
      Log.d("sds", "height: $height")

      imageView.setAspectRatio(width, height)
    }
    return false
  }

  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
    return false
  }
}
