/*
 * Turns cached feed items into view models and hands them to a presenter. deliverNewsItems walks
 * feedCache.items in order, tidies each title, and formats each date. It passes the whole list in
 * one call, so presenter must be set first or the non-null assertion throws.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.news

import android.content.Context
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListPresenterLoadContentStep
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsRssViewModel

abstract class RssFeedClient(context: Context, feedCache: FeedCache, feedUrl: String) {
    var presenter: NewsListPresenterLoadContentStep? = null

    var feedCache: FeedCache = feedCache

    var feedUrl: String = feedUrl

    open fun deliverNewsItems() {
        val result = ArrayList<NewsRssViewModel>()
        for (item in feedCache.items) {
            // Create model
            val model = NewsRssViewModel()

            // Set title
            model.title = when (val title = item.title) {
                // A title such as "News story: Budget" becomes "Budget". The replacement removes
                // both prefixes wherever they occur, not only at the start.
                null -> null
                else -> title.replace("News story: ", "",).replace("Press release: ", "",)
            }
            // Set link
            model.link = item.link

            // Set date
            model.date = when (val pubDate = item.pubDate) {
                // A missing date stays null. Otherwise the day is unpadded, as in "3 Mar 2021",
                // with the month name in the default locale.
                null -> null
                else -> DateTime(pubDate).toString(DateTimeFormat.forPattern("d MMM yyyy"),)
            }

            // Add to result
            result.add(model)
        }

        // Deliver results
        presenter!!.setNewsItems(result)
    }
}
