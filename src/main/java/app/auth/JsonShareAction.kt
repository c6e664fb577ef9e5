/*
 * Builds a OnekeyShare request from a JSON payload with title, desc, picture and url keys, then
 * shows it for the chosen platform. Missing keys become empty strings through optString.
 */
package app.auth

import android.graphics.Bitmap
import android.util.Log
import cn.sharesdk.onekeyshare.OnekeyShare
import com.mob.MobSDK
import app.dialog.menu.SharePlatformDialog
import org.json.JSONObject

class JsonShareAction(private val json: JSONObject) : SharePlatformDialog.ShareCallback {

    override fun execute(enum: String) {
        val oks = OnekeyShare()
        oks.setPlatform(enum)
        oks.setTitle(json.optString("title"))
        // Platform names containing "Q" get an empty title URL set explicitly.
        if (enum.contains("Q")) {
            oks.setTitleUrl("")
        }
        oks.text = json.optString("desc")
        // A Bitmap stored under "picture" is shared as image data; any other value is used as an
        // image URL string.
        if (json.opt("picture") is Bitmap) {
            oks.setImageData(json.opt("picture") as Bitmap)
        } else {
            oks.setImageUrl(json.optString("picture"))
        }
        // The url key is applied only for platform names containing "Wechat".
        if (enum.contains("Wechat")) {
            oks.setUrl(json.optString("url"))
        }
        Log.d("kkk2",json.toString())
        oks.show(MobSDK.getContext())
    }
}
