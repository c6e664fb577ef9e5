/*
 * Rebuilds the gift list with a blank placeholder first, so the header row can occupy index 0.
 */
package app.home.recommend

import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.ui.fragment.GiftAdapter
import java.util.ArrayList

class GiftListObserver<T>(
	private val gifts: ArrayList<Gift>,
	private val adapter: GiftAdapter
) : androidx.lifecycle.Observer<List<Gift>>
{
	override fun onChanged(list: List<Gift>) {
		gifts.clear()
		gifts.add(Gift("", "", "", "", ""))
		// The adapter is updated only for a non-empty list; an empty result leaves gifts holding
		// only the placeholder.
		if (list.isNotEmpty()) {
			gifts.addAll(list)
			adapter.setItems(gifts)
		}
	}
}
