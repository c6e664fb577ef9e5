/*
 * Removes a favourite on click by calling viewModel.bindGid with the row's num_iid. When the call
 * succeeds and the returned data has state 0, it shows a toast and deletes that row from the
 * adapter.
 */
package app.listener

import android.view.View
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.FavGoodsAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class FavRemoveClickListener(private val adapter: FavGoodsAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        val vo = adapter.dataList[position] as GoodsVo
        // num_iid must be non-null here, and the row object vo is captured for use inside the
        // callback.
        adapter.activity.viewModel.bindGid(adapter.activity, vo.num_iid!!) {
            if (it.status.isSuccessful) {
                val data = it.data
                if (data != null && data.state == 0) {
                    ToastUtils2.show(adapter, "移出收藏")
                    // The row is found again by identity instead of reusing position, since the
                    // list may have changed meanwhile. If the row is gone, index is -1 and nothing
                    // is removed.
                    val index = adapter.dataList.indexOfFirst { row -> row === vo }
                    if (index >= 0) {
                        adapter.dataList.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                }
            }
        }
    }
}
