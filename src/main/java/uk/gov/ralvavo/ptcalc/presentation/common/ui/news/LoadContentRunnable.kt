/*
 * Loads news for a presenter and registers a callback on its feed client first. It then reuses the
 * cached items if they are fresh and non-empty. Otherwise it fetches and parses the feed before
 * executing the client's task. On the fetch path, any exception is logged and then reported by
 * posting PresenterAction 4 with the callback to the UI thread queue.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import java.util.Date
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.domain.news.RssPostItem
import unnamed.PresenterAction

class LoadContentRunnable(
        val presenter: NewsListPresenter,
        val items: ArrayList<RssPostItem>
): Runnable {

    override fun run() {
        val rssFeedClient = presenter.rssFeedClient
        rssFeedClient.presenter = LoadContentCallback(this)

        val feedCache = rssFeedClient.feedCache
        // The cache counts only if it is non-empty and no older than ttlMillis: fetched 30000 ms
        // ago with a ttl of 60000 means it is used, 70000 ms ago means it is refetched.
        val useCache =
                feedCache.items != null &&
                        feedCache.items?.isEmpty() == false &&
                        feedCache.fetchedAt != null &&
                        (Date().time - feedCache.fetchedAt!!.time <= feedCache.ttlMillis)

        if (useCache) {
            rssFeedClient.executeTask()
        } else {
            // The refetch path requires the client to be an XmlPullParserRssClient, and this cast
            // sits outside the try.
            val rssClient = rssFeedClient as XmlPullParserRssClient
            try {
                rssClient.parseFeed()
                rssClient.executeTask()
            } catch (e: Exception) {
                Timber.d(e, "Failed to get newsItem")
                // The callback was set at the start of run, so both non-null assertions hold here.
                rssClient.presenter!!.parent.presenter.uiThreadQueue.post(PresenterAction(4, rssClient.presenter!!))
            }
        }

    }
}
