/*
 * Opens the detail web page for the tapped article, taking its id from the articles held in the
 * school view model.
 */
package app.listener

import android.util.Log
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.BizSchoolActivity
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class CaseArticleItemClickListener(private val activity: BizSchoolActivity) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, pos: Int) {
        // When the article list is not set yet, the id part reads null. A position past the end of
        // the list throws.
        val str = "http://h5.shop.example/#/xHCourseDetails?listItem_id=${activity.schoolVM.articles.value?.get(pos)?.id}"

        Log.d("sss", str)
        Navigator.openH5Page(activity, str)
    }
}
