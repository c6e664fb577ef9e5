/*
 * Binds the header row at the top of the gift list. It shows one of two panels based on the
 * logged-in user's type and wires their click listeners to the other listener classes in this
 * package. It also subscribes observers to the view model's user data so that the name, score and
 * invite code fill in as they load.
 */
package app.home.recommend

import android.view.View
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.GiftAdapter
import app.search.adapter.delegate.ItemDelegate
import app.session.UserManager

class GiftItemBinder2(val adapter: GiftAdapter) : ItemDelegate<Gift>
{
	override fun getLayoutId(): Int {
		return R.layout.list_item_gift
	}
	
	override fun isForViewType(item: Gift, position: Int): Boolean {
		// Only index 0 uses this layout; GiftListObserver always places a blank Gift there.
		return position == 0
	}
	
	override fun convert(holder: RcycViewHolder, item: Gift, position: Int) {
		val pt: View = holder.getView<View>(R.id.pt)
		val ht: View = holder.getView<View>(R.id.ht)
		
		// userType 0 shows panel pt, fed by UserBindObserver; any other type shows panel ht with
		// its buttons.
		if (UserManager.user.userType == 0) {
			ht.visibility = View.GONE
			pt.visibility = View.VISIBLE
			// The owner is the activity; the observer of the previous bind of this row is removed first.
			(pt.tag as? UserBindObserver<Any>)?.let { adapter.fragment.viewModel.user.removeObserver(it) }
			val userObserver = UserBindObserver<Any>(this, holder)
			pt.tag = userObserver
			adapter.fragment.viewModel.user.observe(
				adapter.fragment.activity!!,
				userObserver)
		} else {
			pt.visibility = View.GONE
			ht.visibility = View.VISIBLE

			holder.getView<View>(R.id.civ_head)
					.setOnClickListener(ShareClickListener(this))
			holder.getView<View>(R.id.rl_invite_friend)
					.setOnClickListener(IntentClickListener(this))
			holder.getView<View>(R.id.rl_extra)
					.setOnClickListener(ExtraClickListener(this))
			holder.getView<View>(R.id.ll_us)
					.setOnClickListener(ServiceClickListener(this))

			val rlJd = holder.getView<View>(R.id.rl_jd)
			val rlPdd = holder.getView<View>(R.id.rl_pin)

			holder.getView<View>(R.id.rl_tm)
					.setOnClickListener(DevelopingToastListener(this))

			rlJd.setOnClickListener(IntentClickListener2(this))

			rlPdd.setOnClickListener(CounterClickListener(this))
		}

		// Whenever this callback receives false, the row falls back to panel pt.
		UserManager.observeLoginState { state ->
			if (!state) {
				ht.visibility = View.GONE
				pt.visibility = View.VISIBLE
			}
		}

		// A new InviteInfoObserver is registered on every bind and tied to the fragment's view
		// lifecycle; no earlier one is removed here.
		adapter.fragment.viewModel.user.observe(
			adapter.fragment.viewLifecycleOwner,
			InviteInfoObserver<Any>(this, holder))
	}
}
