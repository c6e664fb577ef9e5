/*
 * Finishes the activity held by the given WebPageClient when run.
 */
package app.auth

class FinishRunnable(
    val webPageClient: WebPageClient, val message: String
) : Runnable {

    override fun run() {
        webPageClient.activity.finish()
    }

}
