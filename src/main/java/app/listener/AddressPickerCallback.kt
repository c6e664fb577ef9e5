/*
 * Once an address loader hands over a ready picker, this attaches a listener that fills the
 * screen's zone field and then shows the picker.
 */
package app.listener

import com.solrolor.tfpaliy.ui.UpdateAddressActivity
import com.solrolor.tfpaliy.widget.view.picker.AddressPicker
import app.dialog.menu.AddressLoader

class AddressPickerCallback(private val activity: UpdateAddressActivity) : AddressLoader.PickerCallback {
    override fun onPicked(picker: AddressPicker) {
        // The listener is set before show(), so the first pick already reaches the screen.
        picker.setOnAddressPickListener(AddressPickedListener(activity))
        picker.show()
    }
}
