package app.search

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes

/**
 * The views of one SimpleListAdapter row.
 */
class ViewHolderHelper(private val itemView: View) {

    fun setText(@IdRes id: Int, text: CharSequence) {
        itemView.findViewById<TextView>(id).text = text
    }
}
