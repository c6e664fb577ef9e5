/*
 * Opens the notice list through Navigator, passing false, and requires an attached fragment.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator

class ServiceClickListener(private val binder: GiftItemBinder2) : View.OnClickListener
{
	override fun onClick(v: View?) {
		Navigator.openNoticeList(binder.adapter.fragment
				.activity!!, false)
	}
}
