/*
 * On click, hides the soft keyboard, then sends the current text of the phone and code fields to
 * authVM.bindPhone.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.PassCodeLoginActivity
import com.blankj.utilcode.util.KeyboardUtils

class PassCodeLoginClickListener(private val activity: PassCodeLoginActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(v)
        activity.authVM.bindPhone(
            activity,
            activity.mBinding.phoneCet.text.toString(),
            activity.mBinding.codeCet.text.toString()
        )
    }
}
