/*
 * Handles a JSON event by verifying its item id, loading the returned image with Glide and saving
 * it to the gallery, while a loading popup covers the wait. The popup is shown first, and the
 * verify failure, load failure and success paths each dismiss it.
 */
package app.listener

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.solrolor.tfpaliy.ui.VideoActivity
import com.solrolor.tfpaliy.viewmodel.StateVM
import io.reactivex.functions.Consumer
import org.json.JSONObject
import app.data.repository.ShopRepoModule
import app.toast.ToastUtils2
import app.util.ImageUtils

class ImageSaveConsumer (
    private val activity: VideoActivity
) : Consumer<JSONObject> {
    override fun accept(json: JSONObject) {
        val loadingPopup = XPopup.Builder(activity)
            .asLoading("图片准备中..")
            .show()
        // The JSON must carry an itemId string, or getString throws before the request starts and
        // the popup stays open.
        StateVM.obtain(activity, ShopRepoModule.getShopRepository()).verifyId(activity,json.getString("itemId")) {
            if (it.status.isSuccessful && it.data != null && it.data!!.state == 0) {
                // The bitmap load acts as a gate: saving and the toast happen only once Glide
                // reports the image ready.
                Glide.with(activity).asBitmap().load(it.data?.data).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ImageUtils.saveImageToGallery(activity, it.data?.data)
                        ToastUtils2.show(activity, "已保存到相册")
                        loadingPopup.dismiss()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadingPopup.dismiss()
                    }
                })
            }else{
                loadingPopup.dismiss()
            }
        }
    }
}
