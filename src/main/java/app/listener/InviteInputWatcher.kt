package app.listener

import android.text.Editable
import android.text.TextWatcher
import com.solrolor.tfpaliy.ui.InviteActivity

/**
 * Text watcher for the invite screen that enables the confirm button only while the input holds at
 * least one character; the before and after callbacks do nothing.
 */
class InviteInputWatcher(private val activity: InviteActivity) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        activity.mBinding.confirmTv.isEnabled = text.isNotEmpty()
    }

    override fun afterTextChanged(edit: Editable) {
    }
}
