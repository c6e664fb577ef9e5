/*
 * Opens the invite-friend screen through Navigator with an empty Intent.
 */
package app.home.recommend

import android.content.Intent
import android.view.View
import app.auth.Navigator

class IntentClickListener(private val binder: GiftItemBinder2) : View.OnClickListener
{
	override fun onClick(view: View?) {
		val intent = Intent()
		// The activity is force-unwrapped, so the fragment must be attached.
		Navigator.openInviteFriend(binder.adapter.fragment.activity!!, intent)
	}
}
