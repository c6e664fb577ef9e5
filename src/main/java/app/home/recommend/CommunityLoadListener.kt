package app.home.recommend

import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallFragment
import d.m.a.a_2

class CommunityLoadListener(private val fragment: CmtWaterfallFragment) : a_2 {

  /**
   * 加载更多时的回调
   */
  override fun b(page: Int, totalCount: Int, itemCount: Int) {
    // The page and count arguments are not used by this callback.
    fragment.viewModel.loadPosts(fragment.viewLifecycleOwner, true, fragment.mid3){ //当加载更多时
    }

  }
}
