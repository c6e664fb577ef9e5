package app.listener

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.toast.ToastUtils2
import app.session.UserManager
import app.util.ImageUtils
import com.solrolor.tfpaliy.data.entry.body.PPost
import com.solrolor.tfpaliy.ui.PostActivity
import top.zibin.luban.Luban

/**
 * Publish button handler: it checks the text, disables the button, builds a PPost from the text
 * fields, the chosen tab and the first image's ratio, then compresses the selected images with
 * Luban and hands each result to PostUploadCallback, which uploads and re-enables the button.
 */
class PostPublishClickListener(
    val activity: PostActivity,
    private val contentEdit: EditText,
    private val titleEdit: EditText,
    val publishView: TextView,
    private val typeSpinner: Spinner,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Rejects only when both content and title are empty; either one is enough.
        if (TextUtils.isEmpty(contentEdit.text.toString())
            && TextUtils.isEmpty(titleEdit.text.toString())
        ) {
            ToastUtils2.show(activity, "内容或标题不能为空！")
            return
        }
        publishView.isEnabled = false
        val currentTabPosition: Int = typeSpinner.selectedItemPosition
        val tabs = activity.viewModel.tabs.value
        var cid = 0L
        if (tabs != null && currentTabPosition < tabs.size) cid = tabs[currentTabPosition].id
        // Tab 0 always gives cid 0, so 1 is sent; for example, position 2 with tab id 7 sends 8,
        // and a position past the tab list also sends 1.
        if (currentTabPosition == 0) cid = 0
        val post = PPost(
            contentEdit.text.toString(),
            titleEdit.text.toString(),
            cid + 1L,
            ImageUtils.getImageRatio(activity.list.first()),
            UserManager.user.uid,
        )
        Luban.with(activity)
            .load(activity.list)
            .ignoreBy(100)
            .setCompressListener(PostUploadCallback(this, post))
            .launch()
    }
}
