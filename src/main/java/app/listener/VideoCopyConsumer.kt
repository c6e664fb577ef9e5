package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.ui.VideoActivity
import io.reactivex.functions.Consumer

/**
 * Rx consumer that copies the received string to the system clipboard as plain text labelled
 * share, then shows a copied toast.
 */
class VideoCopyConsumer<T>(private val activity: VideoActivity) : Consumer<String> {
    override fun accept(str: String?) {
        val clipboard = activity.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // A null string is passed on unchanged as the clip text.
        val clip = ClipData.newPlainText("share", str)
        clipboard.setPrimaryClip(clip)
        ToastUtils2.show(activity, "已复制到剪贴板")
    }
}
