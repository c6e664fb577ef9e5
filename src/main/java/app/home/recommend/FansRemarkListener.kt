/*
 * Saves the edit field's text as the remark for the tapped fan. On success it shows the server
 * message and copies the remark into the local Fans object.
 */
package app.home.recommend

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.FansAdapter
import app.toast.ToastUtils2

class FansRemarkListener(
    private val adapter: FansAdapter,
    private val mark: AppCompatEditText
) : RcycViewHolder.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        val fans = adapter.dataList[position] as Fans
        adapter.fragment.viewModel.saveRemark(
            adapter.fragment,
            uid = fans.uid,
            beiZhu = mark.text.toString()
        ) { result ->
            if (result.status.isSuccessful) {
                ToastUtils2.show(adapter, result.data?.msg)
                // The field is read again at callback time rather than reused from the request.
                // notifyItemChanged then rebinds only this row.
                fans.reserve = mark.text.toString()
                adapter.notifyItemChanged(position)
            }
        }
    }

}
