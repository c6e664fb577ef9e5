/*
 * Data-binding adapter that lets android:src take an Int drawable resource id, applied through
 * setImageResource.
 */
package app.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ImageBindings {
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
