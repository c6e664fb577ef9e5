/*
 * Builds an address record from the edit screen's fields and sends it to the view model, as a new
 * address or as an update, with the screen's save callback handling the reply.
 */
package app.listener

import android.view.View
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import com.solrolor.tfpaliy.ui.UpdateAddressActivity

class AddressSaveClickListener(private val activity: UpdateAddressActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The default flag is 1 when the checkbox view is selected and 0 otherwise; an id of -1
        // becomes null.
        val addrInfo = AddrInfo(
            activity.mBinding.zoneTv.text.toString(),//zone
            activity.mBinding.detailCet.text.toString(),//detail_address
            if (activity.mBinding.setDef.isSelected) 1 else 0,//is_default
            activity.mBinding.nameCet.text.toString(),//name
            activity.mBinding.phoneCet.text.toString(),//phone
            UserManager.getUser().uid,//uid
            if (activity.id == -1L) null else activity.id//id
        )
        // Type 1 saves and type 2 updates; any other type builds the record but sends nothing.
        if (activity.type == 1) {
            activity.viewModel.saveAddress(activity, addrInfo, activity.saveCallback)
        } else if (activity.type == 2) {
            activity.viewModel.updateAddress(activity, addrInfo, activity.saveCallback)
        }
    }
}
