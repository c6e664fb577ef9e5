/*
 * Opens a fixed H5 page through Navigator when the view is clicked.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator

class CounterClickListener(private val binder: GiftItemBinder2) : View.OnClickListener
{
	override fun onClick(v: View?) {
		// The activity is force-unwrapped, so the fragment must be attached.
		Navigator.openH5Page(binder.adapter
				.fragment.activity!!,
				"http://web.shop.example/#/jCounter"
		)
	}
}
