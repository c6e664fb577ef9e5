/*
 * Receives the storage-permission result for an image save: it saves the URL to the gallery if
 * granted, otherwise shows a toast.
 */
package app.auth

import app.toast.ToastUtils2
import app.util.ImageUtils
import rx.functions.Action1

class SaveImagePermissionAction(val listener: ImageSaveConfirmListener, val url: String) : Action1<Boolean> {
    override fun call(t: Boolean) {
        if (t) {
            ImageUtils.saveImageToGallery(listener.web, url)
        } else {
            ToastUtils2.show(listener.web, "拒绝保存")
        }
    }

}
