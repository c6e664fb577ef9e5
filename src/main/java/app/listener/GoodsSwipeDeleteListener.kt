/*
 * When a row is swiped away, sends the removed item's num_iid through the activity viewModel's
 * bindAccount call and shows a failure or success toast based on the reply.
 */
package app.listener

import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.NiceChoicesActivity
import com.solrolor.tfpaliy.ui.adapter.RecyItemTouchHelperCallback.OnItemRemovedListener
import app.toast.ToastUtils2

class GoodsSwipeDeleteListener(private val activity: NiceChoicesActivity):OnItemRemovedListener {
    override fun <T> onItemRemoved(t: T) {
        // The removed item must be a GoodsVo with a non-null num_iid; otherwise the cast or the !!
        // throws.
        activity.viewModel.bindAccount(activity, (t as GoodsVo).num_iid!!) {

            if (!it.status.isSuccessful || it.data?.state != 0) ToastUtils2.show(activity, "删除失败")
            else ToastUtils2.show(activity, "删除成功")
        }
    }
}
