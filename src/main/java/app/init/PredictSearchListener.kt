package app.init

import android.content.Intent
import app.dialog.ContentDialog
import com.solrolor.tfpaliy.ui.SearchActivity

/**
 * When the clipboard dialog is confirmed, opens SearchActivity from the task's MainActivity and
 * passes the clipboard text under the extra "predict_key".
 */
class PredictSearchListener(
    private val task: PredictDialogTask,
    private val predictKey: String
) : ContentDialog.ConfirmListener {
    override fun onConfirm() {
        val intent = Intent(task.activity, SearchActivity::class.java)
        intent.putExtra("predict_key", predictKey)
        task.activity.startActivity(intent)
    }
}
