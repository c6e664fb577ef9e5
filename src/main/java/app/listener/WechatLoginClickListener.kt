/*
 * On click, looks up ShareSDK's Wechat platform and hands it to the auth activity's setupPlatform.
 */
package app.listener

import android.view.View
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.solrolor.tfpaliy.ui.AuthActivity

class WechatLoginClickListener(private val activity: AuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setupPlatform(ShareSDK.getPlatform(Wechat.NAME))
    }
}
