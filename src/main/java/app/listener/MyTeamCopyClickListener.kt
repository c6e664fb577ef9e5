/*
 * Copies the mentor id shown in daoShi to the clipboard as plain text and confirms with a toast.
 */
package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.ui.MyTeamActivity

class MyTeamCopyClickListener(private val activity: MyTeamActivity) :View.OnClickListener{
    override fun onClick(v: View) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The display prefix 我的导师客服： is stripped so only the id itself is copied, while 导师号： is
        // only the clip's label.
        val cd = ClipData.newPlainText("导师号：", activity.mBinding.daoShi.text.toString().replace("我的导师客服：",""))
        clipboard.setPrimaryClip(cd)
        ToastUtils2.show(activity, "已复制到剪贴板")
    }
}
