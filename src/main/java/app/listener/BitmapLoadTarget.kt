/*
 * Glide target for a PreviewTask's image: when the bitmap is ready it dismisses the task's loading
 * popup and hands the bitmap to Navigator with the owner's activity, and when loading fails it
 * only dismisses the popup.
 */
package app.listener

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.auth.Navigator
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BitmapLoadTarget(private val task: PreviewTask) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        task.loadingPopup.dismiss()
        Navigator.launchWithBitmap(task.owner.activity, resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Hides the loading popup when the image cannot be loaded.
        task.loadingPopup.dismiss()
    }
}
