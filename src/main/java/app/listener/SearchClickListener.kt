/*
 * Hides the soft keyboard, then searches with the edit text's current contents under the selected
 * tab position.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SearchActivity
import com.blankj.utilcode.util.KeyboardUtils

class SearchClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(v)
        val key = activity.searchEt.text.toString()
        activity.search(
            key,
            activity.currentPos
        )
    }
}
