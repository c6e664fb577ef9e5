/*
 * Copies the user's invite download link to the clipboard when clicked and confirms with a toast.
 */
package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.solrolor.tfpaliy.ui.InviteFriendActivity
import app.session.UserManager
import app.toast.ToastUtils2

class InviteLinkCopyClickListener(
    private val activity: InviteFriendActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The link embeds the current user's inCode, read at click time, and is stored as plain
        // text labelled share.
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(ClipData.newPlainText("share","http://invite.example/#/downloadPage?invite_code=${UserManager.getUser().inCode}"))
        ToastUtils2.show(activity,"已复制到剪贴板")
    }
}
