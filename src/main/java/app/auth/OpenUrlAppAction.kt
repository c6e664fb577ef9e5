/*
 * Status listener for an app-open attempt. When the reported code equals 3, it opens url in any
 * app that handles a VIEW intent; other codes are ignored.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kepler.jd.Listener.OpenAppAction

class OpenUrlAppAction(val url: String, val caller: Context) : OpenAppAction {

    override fun onStatus(code: Int, msg: String?) {

        if (code == 3) {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val uri = Uri.parse(url)
            intent.data = uri
            caller.startActivity(intent)
        }

    }

}
