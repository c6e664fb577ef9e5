package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SearchActivity
import d.d.a.a.f_2

class SearchClickListener(
    private val activity: SearchActivity
) : View.OnClickListener {
    /**
     * Same steps as the IME search action: hide the keyboard, then search.
     */
    override fun onClick(v: View?) {
        f_2.hideSoftInput(v)
        val key = activity.getSearchEditText().text.toString()
        SearchActivity.search(
            activity,
            key,
            activity.getSearchType()
        )
    }
}
