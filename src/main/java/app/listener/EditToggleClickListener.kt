/*
 * Flips the shared edit flag, hides editView while editing and shows it otherwise, clears the
 * activity's isChecked, and redraws the whole adapter.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.NiceChoicesActivity
import com.solrolor.tfpaliy.ui.NiceChoicesAdapter
import kotlin.jvm.internal.Ref.BooleanRef

class EditToggleClickListener(private val activity: NiceChoicesActivity, private val isEdit: BooleanRef, private val editView: View, private val adapter: NiceChoicesAdapter):View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isChecked = false
        // The BooleanRef is shared with the code that built this listener, so that code sees the
        // flipped value.
        isEdit.element = !isEdit.element
        editView.visibility = if(isEdit.element) View.INVISIBLE else View.VISIBLE
        adapter.notifyDataSetChanged()
    }


}
