package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.SoCommunityAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class SoCommunityItemOpenListener(private val adapter: SoCommunityAdapter) :
    RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View?, pos: Int) {
        // The clicked CmtPost id and whoId become query parameters; a non-CmtPost item
        // throws on the cast.
        val url =
            "http://h5.community.example/#/xHCommunityDetails?post_id=${(adapter.dataList[pos] as CmtPost).id}&user_id=${adapter.activity.whoId}"
        Navigator.openH5PageTitled(adapter.activity, url)
    }
}
