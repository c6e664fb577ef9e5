/*
 * Saves a long-pressed web image after the user confirms. The listener reads the WebView's current
 * hit-test result. It keeps only image-like hits whose extra is a valid URL under the fixed image
 * path. It then requests storage permissions and passes the outcome to SaveImagePermissionAction,
 * which holds this listener so it can reach the Web screen.
 */
package app.auth

import android.webkit.URLUtil
import android.webkit.WebView.HitTestResult
import com.tbruyelle.rxpermissions.RxPermissions
import com.solrolor.tfpaliy.ui.basic.Web
import com.lxj.xpopup.interfaces.OnConfirmListener

class ImageSaveConfirmListener(val web: Web) : OnConfirmListener {
    override fun onConfirm() {
        val result = web.web.webView.hitTestResult
        val type = result?.type
        // Because && binds tighter than ||, this passes for SRC_IMAGE_ANCHOR_TYPE, IMAGE_TYPE or
        // UNKNOWN_TYPE. A null result gives a null type, which fails every branch.
        if (type != HitTestResult.GEO_TYPE
            && type != HitTestResult.PHONE_TYPE
            && type != HitTestResult.EMAIL_TYPE
            && type != HitTestResult.EDIT_TEXT_TYPE
            && type != HitTestResult.SRC_ANCHOR_TYPE
            && type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            || type == HitTestResult.IMAGE_TYPE
            || type == HitTestResult.UNKNOWN_TYPE
        ) {
            //获取图片的路径：
            val saveImgUrl = result.extra
            if (saveImgUrl != null && URLUtil.isValidUrl(saveImgUrl) && saveImgUrl.contains("http://images.shop.example/static/img/")) {
                // Both storage permissions must be granted; SaveImagePermissionAction receives the
                // combined Boolean and does the save or the denial toast.
                RxPermissions(web)
                    .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(SaveImagePermissionAction(this, saveImgUrl))
            }
        }
    }
}
