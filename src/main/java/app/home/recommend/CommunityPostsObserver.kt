/*
 * Appends each non-empty batch of posts to the adapter, then ends the waterfall list's loading
 * state.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallAdapter
import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallFragment

class CommunityPostsObserver(private val fragment: CmtWaterfallFragment, private val adapter: CmtWaterfallAdapter):
        Observer<List<CmtPost>> {
  override fun onChanged(list: List<CmtPost>) {
    if (!list.isNullOrEmpty()) {
      adapter.addPosts(list)
    }
    // Also runs for null or empty lists, so the loading indicator stops even when no posts arrive.
    fragment.waterRv.finishLoading()

  }
}
