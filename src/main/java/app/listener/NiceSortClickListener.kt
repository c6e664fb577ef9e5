/*
 * Switches the choices screen in and out of sort mode and redraws the adapter. When sort mode
 * ends, the adapter's current order is sent to viewModel.submitInfo as a JSON array of num_iid and
 * position pairs.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.NiceChoicesActivity
import com.solrolor.tfpaliy.ui.NiceChoicesAdapter
import app.toast.ToastUtils2
import org.json.JSONArray
import org.json.JSONObject

class NiceSortClickListener(private val activity: NiceChoicesActivity, private val adapter: NiceChoicesAdapter):View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isChecked = !activity.isChecked
        adapter.notifyDataSetChanged()
        // The order is sent only when leaving sort mode, and only when the list has more than two
        // items.
        if(!activity.isChecked){
            val list = adapter.dataList
            if(list != null && list.size > 2){
                val json = JSONArray()
                var i = 0
                // Each entry's sort is its list index, so a list [a, b, c] is sent with sorts 0, 1
                // and 2 in display order.
                while (i < list.size){
                    val jsonObject = JSONObject()
                    jsonObject.put("num_iid", list[i].num_iid)
                    jsonObject.put("sort", i)
                    json.put(jsonObject)
                    i++
                }

                activity.viewModel.submitInfo(activity, json.toString()){
                    // The success toast needs both a successful status and state 0; a failed reply
                    // shows nothing.
                    if(!it.status.isSuccessful) return@submitInfo
                    if (it.data?.state != 0) return@submitInfo
                    ToastUtils2.show(activity, "设置排序成功")
                }
            }
        }
    }

}
