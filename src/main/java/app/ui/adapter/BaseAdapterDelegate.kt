/*
 * Declares item creation, item type lookup, layout id and binding for items of type T; each of
 * these four methods throws NullPointerException when called.
 */
package app.ui.adapter

import com.lxj.easyadapter.ViewHolder

class BaseAdapterDelegate<T> {

    fun createItem(viewType: Int): AdapterItem<T> {
        throw NullPointerException()
    }

    fun getItemType(item: T, position: Int): Int {
        throw NullPointerException()
    }

    fun getLayoutId(): Int {
        throw NullPointerException()
    }

    fun convert(holder: ViewHolder, item: T, position: Int) {
        throw NullPointerException()
    }
}
