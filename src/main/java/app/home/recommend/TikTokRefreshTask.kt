package app.home.recommend

class TikTokRefreshTask(private val listener: TikTokRefreshListener) : Runnable {
    override fun run() {
        // A mid of -1 is sent as null. Any other value passes through.
        if (listener.fragment.mid == -1L) {
            listener.viewModel.loadVideos(listener.fragment.viewLifecycleOwner, null) { }
        } else {
            listener.viewModel.loadVideos(listener.fragment.viewLifecycleOwner, listener.fragment.mid) { }
        }
    }
}
