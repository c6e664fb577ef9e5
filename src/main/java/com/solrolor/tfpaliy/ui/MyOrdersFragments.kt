/*
 * Four OrdersFragment pages, each given an "order_type" string argument of "0" to "3" in list
 * order, so list position equals the argument.
 */
package com.solrolor.tfpaliy.ui

import androidx.fragment.app.Fragment
import com.solrolor.tfpaliy.ui.fragment.OrdersFragment

class MyOrdersFragments : ArrayList<Fragment>() {
    init{
        add(OrdersFragment().apply {
            putStringArgument("order_type","0")
        })
        add(OrdersFragment().apply {
            putStringArgument("order_type", "1")
        })
        add(OrdersFragment().apply {
            putStringArgument("order_type", "2")
        })
        add(OrdersFragment().apply {
            putStringArgument("order_type", "3")
        })
    }
}
