package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.toast.ToastUtils2

class ClipboardCopyClickListener(private val user: User,
                                 private val observer: UserInfoObserver)

    : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val cmb = observer.adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text currently shown in the holder's codeTv, not a field of user, under
        // the clip label "share".
        cmb.setPrimaryClip(ClipData.newPlainText("share", observer.holder.getView<TextView>(R.id.codeTv).text.toString()))
        ToastUtils2.show(user, "已复制到剪贴板")
    }
}
