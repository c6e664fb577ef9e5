/*
 * Handles a tap on a source row by asking the adapter's view model to resolve that row's itemId.
 * When the callback hands back the resolved text, it goes onto the clipboard and a toast confirms
 * the copy.
 */
package app.home.recommend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.solrolor.tfpaliy.data.entry.Source
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.SourceListAdapter
import app.toast.ToastUtils2

class CopyTaobaoCommandListener(private val adapter: SourceListAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val source = adapter.dataList[position] as Source
        // Clipboard and toast work run only inside this callback, with the resolved text as it.
        adapter.viewModel.resolveSource(adapter.fragment,source.itemId) {
            val clipboardManager = adapter.fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("tkl_ctt", it))
            ToastUtils2.show(adapter, "淘口令已复制")
        }
    }
}
