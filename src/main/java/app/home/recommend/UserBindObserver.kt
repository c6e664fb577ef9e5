/*
 * Renders the logged-in user's header panel each time the user data changes: the copy button, name
 * with an arrow icon, score, invite code and rounded avatar.
 */
package app.home.recommend

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.util.ScreenUtils

class UserBindObserver<T>(
	val binder: GiftItemBinder2,
	val holder: RcycViewHolder
) : Observer<Wrap<User>>
{
	override fun onChanged(userWrap: Wrap<User>) {
		val user = userWrap.data
		// A wrapper with null data leaves the row unchanged.
		if (user != null) {
			holder.setClickListener(
				holder.getView<android.view.View>(R.id.copy), CopyCodeClickListener(user, this))

			holder.setText(R.id.tj_name, user.nick)
			val v = holder.getView<TextView>(R.id.tj_name)
			// userType above 0 picks the open arrow, and 0 or below picks the closed one; e.g. 1
			// gives open.
			val drawable =
					if(user.userType > 0) R.mipmap.editor_divider_arrow_open
					else R.mipmap.editor_divider_arrow_close
			// Only the third slot is set, which puts the arrow at the right of the name.
			v.setCompoundDrawablesWithIntrinsicBounds(
				null, null,
				ContextCompat.getDrawable(binder.adapter
						.fragment.activity!!, drawable),
				null)

			holder.setText(R.id.ft, "乐享积分：" + user.score)
			holder.setText(R.id.ivt_code_tv, "邀请码：" + user.inCode)

			// Glide shows the ddhead placeholder until the icon loads, with corners rounded by 10
			// dp converted to pixels.
			Glide.with(binder.adapter.fragment.activity!!).load(user.icon)
					.apply(RequestOptions().placeholder(R.mipmap.ddhead)
							.transform(RoundedCorners(ScreenUtils.dpToPx(10F))))
					.into(holder.getView<ImageView>(R.id.iv_top))
		}
	}
}
