/*
 * Finishes the given BaseActivity on any click; the clicked view, which may be null, is ignored.
 */
package app.ui.base

import android.view.View
import com.base.mvvmcore.ui.BaseActivity

class FinishOnClickListener(private val activity: BaseActivity<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
