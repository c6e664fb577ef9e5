/*
 * Opens the community page of the tapped post's author, looked up by the post's uid.
 */
package app.home.recommend

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallAdapter

class CmtWaterfallItemClick(private val adapter: CmtWaterfallAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val cmtPost = adapter.dataList[position] as CmtPost
        // activity!! throws if the fragment is detached when the tap arrives.
        Navigator.openSoCommunity(adapter.fragment.activity!!, Intent(), cmtPost.uid)
    }
}
