/*
 * Glide request listener that, once an image loads, derives an aspect ratio for a post's
 * ScaleImageView. It stores the ratio on the post as a two-decimal string. Both callbacks return
 * false, so Glide still delivers the image or the failure to its target as usual.
 */
package app.listener

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.widget.ScaleImageView

class ImageRatioListener(
    private val post: CmtPost,
    private val imageView: ScaleImageView,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        dr: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // A post whose ratio is already set is skipped, so the ratio is computed once per post.
        if (post.ratio != null) {
            return false
        }
        dr?.run {
            val width = intrinsicWidth + imageView.paddingLeft + imageView.paddingRight
            // Height is capped at maxHeight, while width includes horizontal padding. For example,
            // a 300x800 image with 10px padding per side and a maxHeight of 600 gives width 320,
            // height 600 and ratio "0.53".
            val height = (if (intrinsicHeight > imageView.maxHeight) imageView.maxHeight else intrinsicHeight)
            post.ratio = String.format("%.2f", width / (height * 1.0))
            Log.d("sds", "height: $height")
            imageView.setAspectRatio(width, height)
        }
        return false
    }
}
