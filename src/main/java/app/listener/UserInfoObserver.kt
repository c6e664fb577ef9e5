/*
 * Fills one list row with the user from a wrapped response: a copy button listener, the nickname
 * with a badge, score, invite code and a rounded avatar. Responses with a nonzero state or null
 * data leave the row unchanged.
 */
package app.listener

import android.util.Log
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
import com.solrolor.tfpaliy.ui.NiceChoicesAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.util.ScreenUtils

class UserInfoObserver(
    val adapter: NiceChoicesAdapter,
    val holder: RcycViewHolder
) : Observer<Wrap<User>> {

    override fun onChanged(it: Wrap<User>) {
        if (it.state != 0) return
        Log.d("sss", "user: ${it.data}")
        it.data?.let { user ->
            holder.setClickListener(holder.getView(R.id.copyIv),
                ClipboardCopyClickListener(user, this))
            // The badge goes at the right end of the name: a userType above 0 gets icon_bis_mark,
            // and 0 or below gets icon_agent_mark.
            holder.setText(R.id.nameTv, user.nick)
            (holder.getView(R.id.nameTv) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    adapter.activity,
                    if (user.userType > 0) R.drawable.icon_bis_mark
                    else R.drawable.icon_agent_mark
                ),
                null
            )
            holder.setText(R.id.scoreTv, "示例积分：${user.score}")
            holder.setText(R.id.codeTv, "邀请码：${user.inCode}")
            // The avatar shows the default icon while loading, and its 10 dp corner radius is
            // converted to pixels for the screen.
            Glide.with(adapter.activity)
                .load(user.icon)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.defualt_icon)
                        .transform(RoundedCorners(ScreenUtils.dpToPx(10f)))
                )
                .into(holder.getView(R.id.iconIv) as ImageView)
        }
    }
}
