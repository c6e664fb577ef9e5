/*
 * Prepares a goods share image by showing a loading popup and loading the shop url as a bitmap
 * with Glide. The bitmap is then handed to Navigator.launchWithBitmap. If the activity has no shop
 * url yet, the listener first calls the view model's loadUriByIdAlt and starts the Glide load from
 * that callback. Both Glide callbacks on each path dismiss the popup.
 */
package app.listener

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import app.auth.Navigator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.solrolor.tfpaliy.ui.GoodsDetailActivity

class GoodsShareClickListener(private val activity: GoodsDetailActivity, private val goodsId: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The popup reference is kept so that each Glide target can dismiss it when loading ends.
        val dialog = XPopup.Builder(activity).asLoading("图片准备中..").show()
        // A stored shop url skips the request; otherwise loadUriByIdAlt must fill shopUrl before
        // loading.
        if (!TextUtils.isEmpty(activity.shopUrl)) {
            Glide.with(activity).asBitmap().load(activity.shopUrl).into(object :
                SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    dialog.dismiss()
                    Navigator.launchWithBitmap(activity, resource)
                }

                // On a failed load only the popup is closed; nothing is launched and no message is
                // shown.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    dialog.dismiss()
                }
            })
        } else {
            // Fetch the share image url first, then load it
            activity.viewModel.loadUriByIdAlt(activity, goodsId) {
                // Reads shopUrl after the callback, relying on loadUriByIdAlt having set it.
                Glide.with(activity).asBitmap().load(activity.shopUrl).into(object :
                    SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        dialog.dismiss()
                        Navigator.launchWithBitmap(activity, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        dialog.dismiss()
                    }
                })
            }
        }
    }
}
