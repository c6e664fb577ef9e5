/*
 * Takes the province, city and county chosen in an address picker and writes them into the zone
 * field of the address edit screen.
 */
package app.listener

import com.solrolor.tfpaliy.ui.UpdateAddressActivity
import com.solrolor.tfpaliy.widget.view.picker.AddressPicker

class AddressPickedListener(private val activity: UpdateAddressActivity) : AddressPicker.OnAddressPickListener {
    override fun onAddressPicked(
        province: String?,
        provinceCode: String?,
        city: String?,
        cityCode: String?,
        county: String?,
        countyCode: String?
    ) {
        // The three names are joined with no separator, and Kotlin templates write a null part as
        // the word null.
        activity.mBinding.zoneTv.setText("$province$city$county")
    }
}
