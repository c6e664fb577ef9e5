/*
 * Fills the header row's name, score and invite code from the user wrapper, and re-wires the copy
 * button to copy the raw code.
 */
package app.home.recommend

import android.view.View
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class InviteInfoObserver<T>(
	val binder: GiftItemBinder2,
	val holder: RcycViewHolder
) : Observer<Wrap<User>>
{
	override fun onChanged(wrap: Wrap<User>) {
		// Only state 0 updates the row, and in that state data is force-unwrapped, so a null user
		// throws.
		if (wrap.state == 0) {
			holder.setText(R.id.tj_name, wrap.data!!.nick)
			holder.setText(R.id.ft, "乐享积分：" + wrap.data!!.score)
			holder.setText(R.id.ivt_code_tv, "邀请码：" + wrap.data!!.inCode)

			// UserBindObserver sets the same copy button, so whichever observer runs last decides
			// what is copied.
			holder.setClickListener(
				holder.getView<View>(R.id.copy), CopyInviteClickListener(this, wrap))
		}
	}
}
