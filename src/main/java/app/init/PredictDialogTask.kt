/*
 * Reads the clipboard and, if it holds non-empty text, shows a ContentDialog with that text. The
 * dialog is attached to a popup builder capped at the screen height. Confirming it searches for
 * the text through PredictSearchListener.
 */
package app.init

import android.text.TextUtils
import app.dialog.ContentDialog
import app.util.ClipboardUtils
import app.util.ScreenUtils
import app.widget.popup.PopupDialog
import com.solrolor.tfpaliy.MainActivity

class PredictDialogTask(val activity: MainActivity) : Runnable {
    override fun run() {
        val text = ClipboardUtils.getClipboardText()
        if (!TextUtils.isEmpty(text)) {
            val contentDialog = ContentDialog(activity, text)
            contentDialog.setListener(PredictSearchListener(this, text))
            val builder = PopupDialog.PopupBuilder(activity)
            builder.maxHeight(ScreenUtils.getScreenHeight())
            builder.attachPopup(contentDialog)
            contentDialog.show()
            // The clipboard is cleared after showing, so a later run does not offer the same text
            // again.
            ClipboardUtils.clear()
        }
    }
}
