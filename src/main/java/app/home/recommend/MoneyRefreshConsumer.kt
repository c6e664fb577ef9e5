/*
 * An RxJava consumer that ignores its String value and refreshes the money screen's
 * login-dependent views and list.
 */
package app.home.recommend

import com.solrolor.tfpaliy.ui.fragment.MoneyFragment
import io.reactivex.functions.Consumer

class MoneyRefreshConsumer(
	private val fragment: MoneyFragment
) : Consumer<String>
{
	override fun accept(t: String?) {
		fragment.bindLoginState(fragment.container)
		// notifyDataSetChanged redraws every row.
		fragment.moneyRv.adapter?.notifyDataSetChanged()
	}
}
