/*
 * Re-runs the fragment's search using its current searchKey and sortType.
 */
package app.home.recommend

class SearchGoodsRefreshTask(private val listener: SearchGoodsRefreshListener) : Runnable {
    override fun run() {
        listener.fragment.viewModel.search(listener.fragment.viewLifecycleOwner, listener.fragment.searchKey, null, listener.fragment.sortType)
    }
}
