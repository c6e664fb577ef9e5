package app.listener

import app.toast.ToastUtils2
import app.data.resource.Resource
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.body.PPost
import com.solrolor.tfpaliy.ui.PostActivity
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Luban compress listener that collects compressed files until their count equals the activity's
 * selected images, then publishes the post with them through the view model, toasting the result
 * and re-enabling the publish button.
 */
class PostUploadCallback(
    private val listener: PostPublishClickListener,
    private val post: PPost,
) : OnCompressListener {
    private val files = arrayListOf<File>()
    override fun onStart() {}
    override fun onSuccess(file: File) {
        files.add(files.size, file)
        // The upload starts only when the count reaches the list size; files is then cleared so a
        // later run counts from zero.
        if (files.size == listener.activity.list.size) {
            ToastUtils2.show(this, "正在上传中...")
            listener.activity.viewModel.publishPost(
                listener.activity,
                post,
                files
            ) { response: Resource<Wrap<Any>> ->
                ToastUtils2.show(this, response.data?.msg)
                if (response.status.isSuccessful) {
                    listener.activity.finish()
                } else {
                    ToastUtils2.show(this, response.errorMessage)
                }
                listener.publishView.isEnabled = true
            }
            files.clear()
        }
    }

    /**
     * On a compression error, the uncompressed file at index files.size is added through onSuccess
     * instead, so the count can still reach the list size.
     */
    override fun onError(throwable: Throwable?) {
        val size = files.size
        if (size < listener.activity.list.size) {
            onSuccess(listener.activity.list[size])
        }
    }
}
