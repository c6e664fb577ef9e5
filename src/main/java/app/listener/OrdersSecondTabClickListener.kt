/*
 * Handles picks in the second drop-down menu of the orders screen. It sets the tab label and
 * closes the menu, then publishes the order type both in OrdersFragment.orderType and on the
 * "choose_order_type" event.
 */
package app.listener

import android.view.View
import android.widget.AdapterView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrolor.tfpaliy.ui.MyOrdersActivity
import com.solrolor.tfpaliy.ui.fragment.OrdersFragment

class OrdersSecondTabClickListener(
    private val activity: MyOrdersActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        activity.mBinding.apply {
            // Position 0 shows headers[1] instead of giftTitles[0].
            dropDownMenu.setTabText(
                if (position == 0)
                    activity.headers[1]
                else activity.giftTitles[position]
            )
            dropDownMenu.closeMenu()
            // Types from this menu start at 4, so position 1 gives 5, above the types of
            // MyOrdersTabClickListener.
            OrdersFragment.orderType = position + 4
            LiveEventBus.get("choose_order_type", Int::class.java).post(position+4)
        }
    }
}
