package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.SoCommunityAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class SoCommunityItemClickListener(private val adapter: SoCommunityAdapter) :
    RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View?, pos: Int) {
        // The clicked item must be a CmtPost or the cast throws; its id and whoId fill the
        // page query.
        val url =
            "http://h5.community.example/#/xHCommunityDetails?post_id=${(adapter.dataList[pos] as CmtPost).id}&user_id=${adapter.activity.whoId}"
        Navigator.openH5PageTitled(adapter.activity, url)
    }
}
