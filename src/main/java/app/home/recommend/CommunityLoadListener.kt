/*
 * When the list asks for more, it requests another page of posts for the fragment's mid, scoped to
 * the fragment's view lifecycle.
 */
package app.home.recommend

import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallFragment
import com.malinskiy.superrecyclerview.OnMoreListener

class CommunityLoadListener(private val fragment: CmtWaterfallFragment) : OnMoreListener {

  /**
   * 加载更多时的回调
   */
  override fun onMoreAsked(page: Int, totalCount: Int, itemCount: Int) {
    // Ignores the page and count arguments, and the trailing callback is empty.
    fragment.viewModel.loadPosts(fragment.viewLifecycleOwner, true, fragment.mid){ //当加载更多时
    }

  }
}
