/*
 * Copies the raw invite code from the latest user wrapper to the clipboard, then shows a toast
 * through the hosting activity.
 */
package app.home.recommend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.toast.ToastUtils2

class CopyInviteClickListener(
	private val observer: InviteInfoObserver<*>,
	private val wrap: Wrap<User>
) : RcycViewHolder.ItemClickListener
{
	override fun onItemClick(view: View, position: Int) {
		val fragment = observer.binder.adapter.fragment
		// The fragment must have an activity, because a null result fails the non-null
		// ClipboardManager cast.
		val clipboard = fragment.activity?.
				getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

		// This copies the bare inCode value with no label, unlike CopyCodeClickListener, which
		// copies the displayed text.
		clipboard.setPrimaryClip(ClipData.newPlainText("share", wrap.data!!.inCode))
		fragment.activity?.let { ToastUtils2.show(it, "已复制到剪贴板") }
	}
}
