/*
 * On click, starts an address loader with a fixed province, city and district, and
 * AddressPickerCallback receives the picker it produces.
 */
package app.listener

import android.view.View
import app.dialog.menu.AddressLoader
import com.solrolor.tfpaliy.ui.UpdateAddressActivity

class AddressSelectClickListener(private val activity: UpdateAddressActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        AddressLoader(activity, AddressPickerCallback(activity)).execute("北京市", "北京市", "东城区")
    }
}
