/*
 * Handles the keyboard's Go action on the access screen. It hides the soft keyboard and sends the
 * phone and code fields to the activity's authVM. The activity's accessType flag picks loginByCode
 * or verifyPhone.
 */
package app.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solrolor.tfpaliy.ui.AccessActivity
import com.blankj.utilcode.util.KeyboardUtils

class AccessSubmitListener : TextView.OnEditorActionListener {
    private val activity: AccessActivity
    private val mode:String
    /**
     * Called only when Go is pressed and accessType is true, so its value is read at submit time
     * rather than when the listener is built.
     */
    private val resolver: () -> String

    constructor(activity: AccessActivity, mode:String,resolver: () -> String) {
        this.activity = activity
        this.mode = mode
        this.resolver = resolver
    }



    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            KeyboardUtils.hideSoftInput(v)
            // Access mode also sends the value resolver reads at this moment; otherwise only phone
            // and code are verified.
            if(activity.accessType) activity.authVM.loginByCode(activity,mode, resolver(), activity.mBinding.phoneCet.text.toString(), activity.mBinding.codeCet.text.toString())
            else activity.authVM.verifyPhone(activity, mode, activity.mBinding.phoneCet.text.toString(), activity.mBinding.codeCet.text.toString())
        }
        // Returning false tells the TextView the action was not handled by this listener.
        return false
    }


}
