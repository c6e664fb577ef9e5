package app.home.recommend

import android.app.Activity
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.TikTokAdapter

class TikTokItemClick(private val adapter: TikTokAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // Passes mid, the whole list and the tapped index. The cast throws if the fragment is
        // detached.
        Navigator.openVideoList(adapter.fragment.activity as Activity, adapter.fragment.mid, position, adapter.dataList)
    }
}
