package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.PostActivity

/**
 * Click handler that finishes the post activity, closing the post screen.
 */
class PostCloseListener(private val activity: PostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
