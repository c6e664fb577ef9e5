/*
 * Copies a source row's sourceContent to the clipboard and shows a toast. It then asks the view
 * model to load that source's detail, and bumps the row's share count locally.
 */
package app.home.recommend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Source
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.SourceListAdapter
import app.toast.ToastUtils2

class CopyTextClickListener(private val adapter: SourceListAdapter, private val holder: RcycViewHolder) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val source = adapter.dataList[position] as Source
        val clipboardManager = adapter.fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("wen_an", source.sourceContent))
        ToastUtils2.show(adapter, "文案已复制")
        adapter.viewModel.loadSourceDetail(adapter.fragment.viewLifecycleOwner, source.id)
        // The count is changed on the shared Source object and written straight into this holder's
        // forewards view, so 5 shows as 6 without notifying the adapter.
        source.sourceShare++
        holder.setText(R.id.forewards, source.sourceShare.toString())
    }
}
