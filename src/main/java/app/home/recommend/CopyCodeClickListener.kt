/*
 * Copies the invite code shown in the row to the clipboard when the copy button is tapped, then
 * shows a toast.
 */
package app.home.recommend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.toast.ToastUtils2

class CopyCodeClickListener(private val user: User, private val observer: UserBindObserver<*>) : RcycViewHolder.ItemClickListener
{
	override fun onItemClick(view: View, position: Int) {
		
		// The fragment must be attached, because a null context fails the non-null cast.
		val clipboard = observer.binder.adapter.fragment
				.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		// The copied text is the text view's full content, label included: for inCode "AB12" it is
		// "邀请码：AB12", not just "AB12".
		val textView = observer.holder.getView<TextView>(R.id.ivt_code_tv)
		clipboard.setPrimaryClip(ClipData.newPlainText("share", textView.text.toString()))
		ToastUtils2.show(user, "已复制到剪贴板")
	}
}
