/*
 * Flips the default-address checkbox on each click and swaps its left drawable to match the new
 * state.
 */
package app.listener

import android.view.View
import androidx.core.content.ContextCompat
import app.util.ScreenUtils
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.UpdateAddressActivity

class DefaultAddressToggleListener(private val activity: UpdateAddressActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The view's selected state is the only record of the toggle, and the icon below is chosen
        // from it after the flip.
        v.isSelected = !v.isSelected
        activity.mBinding.setDef.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(activity, if (v.isSelected) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox),
            null, null, null
        )
        // The padding is set again on each click, as 8dp converted to pixels.
        activity.mBinding.setDef.compoundDrawablePadding = ScreenUtils.dpToPx(8f)
    }
}
