/*
 * Shares one bitmap. When SharePlatformDialog reports the chosen platform, it builds a OnekeyShare
 * with the bitmap as image data and shows it on MobSDK's context.
 */
package com.solrolor.tfpaliy.ui.basic

import android.graphics.Bitmap

import app.dialog.menu.SharePlatformDialog

import cn.sharesdk.onekeyshare.OnekeyShare

import com.mob.MobSDK

class BitmapShareCallback(private val bitmap: Bitmap) : SharePlatformDialog.ShareCallback {
    override fun execute(platformName: String) {
        val oks = OnekeyShare()
        oks.setPlatform(platformName)
        oks.setImageData(bitmap)
        oks.show(MobSDK.getContext())
    }
}
