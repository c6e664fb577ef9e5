/*
 * Opens the goods list for the clicked floor row, passing the row's mId as a Long with an empty
 * Intent to Navigator.openGoodsList.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.FloorActivityAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder.ItemClickListener

class FloorProductClickListener(private val adapter: FloorActivityAdapter): ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        val list = adapter.dataList?:return
        // A null data list or a position outside the checked range ends the click without
        // navigating.
        if(position < 0 || position > list.size) return
        Navigator.openGoodsList(adapter.activity, Intent(), list[position].mId.toLong())
    }

}
