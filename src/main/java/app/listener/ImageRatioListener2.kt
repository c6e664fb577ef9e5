/*
 * Glide request listener that records a community post's image aspect ratio and applies it to a
 * ScaleImageView when the image loads. Both callbacks return false, so Glide still delivers the
 * resource to the target itself.
 */
package app.listener

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.widget.ScaleImageView

class ImageRatioListener2(
    private val post: CmtPost,
    private val imageView: ScaleImageView
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // A post that already has a ratio is left unchanged, so the ratio is worked out at most
        // once for each post.
        if (post.ratio != null) return false
        if (resource != null) {
            // Width includes horizontal padding, height is capped at the view's max height
            val w = resource.intrinsicWidth + imageView.paddingLeft + imageView.paddingRight
            val h = if (resource.intrinsicHeight > imageView.maxHeight) imageView.maxHeight else resource.intrinsicHeight
            // Multiplying by 1.0 forces floating division. For example, w 1080 and h 720 give the
            // string "1.50", which is stored on the post.
            val ratio = String.format("%.2f", w / (1.0 * h))
            post.ratio = ratio
            Log.d("sds", "height: $h")
            imageView.setAspectRatio(w, h)
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

}
