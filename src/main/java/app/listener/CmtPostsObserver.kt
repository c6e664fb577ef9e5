/*
 * Hands each non-empty list of community posts from LiveData to the adapter's addPosts.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.SoCommunityAdapter

class CmtPostsObserver(private val adapter: SoCommunityAdapter) : Observer<List<CmtPost>> {
    override fun onChanged(list: List<CmtPost>?) {
        // Null or empty lists are skipped, so addPosts never receives nothing to add.
        if (list != null && list.isNotEmpty())
            adapter.addPosts(list)
    }
}
