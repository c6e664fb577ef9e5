/*
 * Passed by NaviTool.openKeplerWebPage to the Kepler web-view call. It keeps the url and context
 * so that one status can reopen the url through an ACTION_VIEW intent, and every other status is
 * ignored.
 */
package com.solrolor.tfpaliy.ui.basic

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.kepler.jd.Listener.OpenAppAction

class AppOpenListener constructor(private val url: String, private val context: Context) : OpenAppAction {
    override fun onStatus(status: Int, result: String?) {
        // 状态为 3 时改用系统浏览器打开 url
        if (status == 3) {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl = Uri.parse(url)
            intent.data = contentUrl
            context.startActivity(intent)
        }
    }
}
