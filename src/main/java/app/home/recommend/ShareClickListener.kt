/*
 * Builds a share payload as a JSONObject and hands it to Navigator.launchWithJson.
 */
package app.home.recommend

import android.graphics.BitmapFactory
import android.view.View
import com.solrolor.tfpaliy.R
import org.json.JSONObject
import app.session.UserManager
import app.auth.Navigator

class ShareClickListener(private val binder: GiftItemBinder2) : View.OnClickListener
{
	override fun onClick(v: View?) {
		val data = JSONObject()
		// The link carries the logged-in user's inCode, so a code of "AB12" ends it with
		// "invite_code=AB12".
		data.put("url", "http://web.shop.example/#/xHDownloadPage?" +
				"invite_code=" + UserManager.user.inCode)
		data.put("title", "乐享商城")
		data.put("desc", "邀请链接")
		// This entry holds the decoded Bitmap object itself rather than a string.
		data.put("picture", BitmapFactory.decodeResource(
				binder.adapter.fragment.activity!!.resources, R.drawable.lyr))

		Navigator.launchWithJson(binder.adapter.fragment.activity!!, data)
	}
}
