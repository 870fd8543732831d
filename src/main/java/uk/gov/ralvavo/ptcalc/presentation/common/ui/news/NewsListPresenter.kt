/*
 * Bundles the dependencies that LoadContentRunnable reaches through it, mainly rssFeedClient and
 * uiThreadQueue. view is lateinit and must be assigned before it is read.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.CachedBackgroundThreadPool
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.app.ngcservice.news.RssFeedClient

class NewsListPresenter(
        val rssFeedClient: RssFeedClient,
        val newsViewModelMapper: NewsViewModelMapper,
        val backgroundThreadPool: CachedBackgroundThreadPool,
        val uiThreadQueue: UiThreadQueue,
        val analytics: NewsListAnalytics
) {

    interface View {}

    lateinit var view: View

}
