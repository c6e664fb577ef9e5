/*
 * Finishes the nice-choices activity on any click, returning to the previous screen.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.NiceChoicesActivity

class NiceChoicesCloseClickListener(private val activity: NiceChoicesActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
