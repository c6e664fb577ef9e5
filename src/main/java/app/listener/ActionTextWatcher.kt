/*
 * Keeps the access screen's actionTv enabled only while the watched field holds at least one
 * character; the other two callbacks do nothing.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import com.solrolor.tfpaliy.ui.AccessActivity

class ActionTextWatcher(private val activity: AccessActivity): TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence leaves the button state as it was.
        if (s != null) activity.mBinding.actionTv.isEnabled = s.isNotEmpty()
    }


}
