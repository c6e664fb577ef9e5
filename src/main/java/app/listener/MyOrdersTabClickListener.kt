/*
 * Handles picks in the first drop-down menu of the orders screen. It sets the tab label and closes
 * the menu, then publishes the order type both in OrdersFragment.orderType and on the
 * "choose_order_type" event.
 */
package app.listener

import android.view.View
import android.widget.AdapterView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrolor.tfpaliy.ui.MyOrdersActivity
import com.solrolor.tfpaliy.ui.fragment.OrdersFragment

class MyOrdersTabClickListener(
    private val activity: MyOrdersActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        activity.mBinding.apply {
            // Position 0 shows headers[0] instead of taobaoTitles[0].
            dropDownMenu.setTabText(
                if (position == 0)
                    activity.headers[0]
                else activity.taobaoTitles[position]
            )
            dropDownMenu.closeMenu()
            // Types from this menu are position + 1, so position 2 gives 3.
            // OrdersSecondTabClickListener starts at 4, so the two menus' types stay apart only
            // while this menu has at most three entries.
            OrdersFragment.orderType = position + 1
            LiveEventBus.get("choose_order_type", Int::class.java).post(position+1)
        }
    }
}
