/*
 * Builds a OnekeyShare from a JSONObject for the platform picked in SharePlatformDialog, reading
 * title, desc, picture and url. Per-platform tweaks are chosen by substrings of the platform name.
 */
package com.solrolor.tfpaliy.ui.basic

import android.graphics.Bitmap
import android.util.Log

import app.dialog.menu.SharePlatformDialog

import cn.sharesdk.onekeyshare.OnekeyShare

import com.mob.MobSDK

import org.json.JSONObject

class JsonShareCallback(private val json: JSONObject) : SharePlatformDialog.ShareCallback {
    override fun execute(platformName: String) {
        val oks = OnekeyShare()
        oks.setPlatform(platformName)
//                分享标题
        oks.setTitle(json.optString("title"))
        // Any platform name containing a capital Q matches, so every such platform gets an empty
        // title url.
        val isQQ = platformName.contains("Q")
        if (isQQ) {
//                    QQ 平台不设置标题链接
            oks.setTitleUrl("")
        }
//                内容
        oks.setText(json.optString("desc"))
        // opt returns a Bitmap that was stored in the object as is, so it is shared as image data.
        // Any other value is read as a string and used as an image url.
        val pictureData = json.opt("picture")
        if (pictureData is Bitmap) {
            oks.setImageData(pictureData)
        } else {
            oks.setImageUrl(json.optString("picture"))
        }
        val isWechat = platformName.contains("Wechat")
        if (isWechat) {
//                    针对单独分享到微信的
            oks.setUrl(json.optString("url"))
        }
        Log.d("kkk2", json.toString())
        oks.show(MobSDK.getContext())
    }
}
