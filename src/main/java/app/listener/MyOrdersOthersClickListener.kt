/*
 * Opens OthersOrderActivity for the chosen entry of the activity's others list, passing that entry
 * as the "title" extra.
 */
package app.listener

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.solrolor.tfpaliy.ui.MyOrdersActivity
import com.solrolor.tfpaliy.ui.OthersOrderActivity
import com.solrolor.tfpaliy.ui.fragment.OOrderFragment

class MyOrdersOthersClickListener(
    private val activity: MyOrdersActivity,
): AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // selectedTab is 1-based and set before the activity starts: position 0 becomes tab 1.
        OOrderFragment.selectedTab = position + 1
        with( Intent(
            activity,
            OthersOrderActivity::class.java
        ) ) {
            putExtra("title", activity.others[position])
            activity.startActivity(this)
        }
    }
}
