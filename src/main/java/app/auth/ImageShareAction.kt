/*
 * Share callback that sends a fixed bitmap to the platform the user picked in SharePlatformDialog,
 * using OnekeyShare.
 */
package app.auth

import android.graphics.Bitmap
import cn.sharesdk.onekeyshare.OnekeyShare
import com.mob.MobSDK
import app.dialog.menu.SharePlatformDialog

class ImageShareAction(private val bitmap: Bitmap) : SharePlatformDialog.ShareCallback {
    override fun execute(enum: String) {
        val oks = OnekeyShare()
        oks.setPlatform(enum)
        oks.setImageData(bitmap)
        oks.show(MobSDK.getContext())
    }
}
