package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.ui.PosterRelationAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.auth.Navigator

class PosterProfileClickListener(
    private val adapter: PosterRelationAdapter
) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // With isFans the row's uid is opened, otherwise its byUid; rows must be CPoster or the
        // cast throws.
        val userId : String = if(adapter.activity.isFans){
            (adapter.dataList[position] as CPoster).uid
        }else{
            (adapter.dataList[position] as CPoster).byUid
        }
        Navigator.openSoCommunity(adapter.activity, Intent(), userId)
    }
}
