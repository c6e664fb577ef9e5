/*
 * Enables the activity's nowAddTv while the watched text is non-empty and disables it once the
 * field is cleared, for example after the last digit is deleted.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import com.solrolor.tfpaliy.ui.AddBankCardActivity

class BankCardTextWatcher(private val activity: AddBankCardActivity): TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.mBinding.nowAddTv.isEnabled = s.isNotEmpty()
    }


}
