/*
 * Stops the swipe-refresh spinner of the listener that scheduled it.
 */
package app.home.recommend

class RefreshStopRunnable(private val listener: MoneyRefreshListener) : Runnable
{
	override fun run() {
		listener.refreshView.isRefreshing = false
	}
}
