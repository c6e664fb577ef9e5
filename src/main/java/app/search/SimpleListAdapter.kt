/*
 * Feeds a ListView from a fixed list with one row layout: getView reuses the recycled row when it
 * gets one and hands that row's cached holder, with its item, to the subclass's convert.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * A ListView adapter whose rows all use layoutId; subclasses bind each item in convert.
 */
abstract class SimpleListAdapter<T>(
    context: Context?,
    private val list: List<T>,
    private val layoutId: Int
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    abstract fun convert(holder: ViewHolderHelper, item: T)

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(layoutId, parent, false)
        // The holder is stored in the row's tag when the row is first inflated, so a recycled row
        // reuses it instead of building a new one.
        val holder = view.tag as? ViewHolderHelper ?: ViewHolderHelper(view).also { view.tag = it }
        convert(holder, list[position])
        return view
    }
}
