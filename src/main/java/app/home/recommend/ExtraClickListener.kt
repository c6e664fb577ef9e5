package app.home.recommend

import android.content.Intent
import android.view.View
import app.auth.Navigator

class ExtraClickListener(private val binder: GiftItemBinder2) : View.OnClickListener
{
	// Opens the shop owner's earnings with an empty Intent and needs an attached activity.
	override fun onClick(v: View?) {
		Navigator.openHostProfit(binder.adapter.fragment.activity!!, Intent())
	}
}
