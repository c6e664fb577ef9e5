/*
 * Opens the rich text page for the clicked notice, using that notice's id from the adapter's data
 * list.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.Notice
import com.solrolor.tfpaliy.ui.NoticeListAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class NoticeItemClickListener(private val adapter: NoticeListAdapter) :
    RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View?, pos: Int) {
        // pos must be a valid index into dataList and the item must be a Notice, or this throws.
        Navigator.openRichText(adapter.activity, (adapter.dataList[pos] as Notice).id)
    }
}
