/*
 * Opens the choices screen through Navigator with an empty Intent and requires an attached
 * fragment.
 */
package app.home.recommend

import android.content.Intent
import android.view.View
import app.auth.Navigator

class IntentClickListener2(private val binder: GiftItemBinder2) : View.OnClickListener
{
	override fun onClick(v: View?) {
		Navigator.openNiceChoices(binder.adapter.fragment.activity!!, Intent())
	}
}
