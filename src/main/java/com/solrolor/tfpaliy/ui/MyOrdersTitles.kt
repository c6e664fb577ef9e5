/*
 * Four tab titles, ordered to match the MyOrdersFragments pages.
 */
package com.solrolor.tfpaliy.ui

class MyOrdersTitles : ArrayList<String>() {
    init {
        add("全部")
        add("已付款")
        add("已结算")
        add("已失效")
    }
}
