/*
 * Fetches a feed from feedUrl, reads entry elements into RssPostItems and stores them in the feed
 * cache together with the fetch time. parseFeed opens the stream and walks the parser events while
 * tracking whether it is inside an entry. Each item is appended at its entry end tag, and the
 * stream is closed in finally. The cache is written only after the whole parse succeeds, so a
 * failure leaves the earlier items and timestamp unchanged. parser and eventType are fields that
 * each call overwrites.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Date
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.news.FeedCache
import uk.gov.ralvavo.ptcalc.app.ngcservice.news.RssFeedClient
import uk.gov.ralvavo.ptcalc.domain.news.RssPostItem
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toCalendarWithFormat

/**
 * RSS Parser via XmlPullParser
 */
open class XmlPullParserRssClient(
        context: App,
        feedCache: FeedCache,
        feedUrl: String
): RssFeedClient(
        context = context,
        feedCache = feedCache,
        feedUrl = feedUrl
) {

    /**
     * Both fields hold the state of the most recent parseFeed call.
     */
    var parser: XmlPullParser? = null
    var eventType: Int = 0

    fun parseFeed() {

        var rssPostItem: RssPostItem? = null
        // Until the first entry start tag, feed-level tags such as the feed title are skipped.
        var insideEntry = false

        val itemList = ArrayList<RssPostItem>()

        // An IOException is rethrown with the feed address so the cause stays clear.
        val xml: InputStream? = try {
            URL(feedUrl).openConnection().getInputStream()
        } catch (ignored: IOException) {
            throw IOException("Could not fetch feed from $feedUrl", ignored)
        }

        try {
        val factory = XmlPullParserFactory.newInstance()
        // With namespaces off, names are compared exactly as written, so a prefixed tag like
        // a:entry does not match "entry".
        factory.isNamespaceAware = false
        parser = factory.newPullParser()
        // The encoding is fixed to UTF-8 instead of being detected from the document.
        parser!!.setInput(xml, "UTF-8")

        eventType = parser!!.eventType

        // Each branch must advance the parser; the skip at the continue calls next itself because
        // it bypasses the call at the loop end.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {

                XmlPullParser.START_TAG -> {
                    val tagName = parser!!.name
                    if (tagName.equals("entry", ignoreCase = true) && !insideEntry) {
                        insideEntry = true
                    }
                    // tags outside an entry are skipped
                    if (!insideEntry) {
                        eventType = parser!!.next()
                        continue
                    }
                    if (tagName.equals("entry", ignoreCase = true)) {
                        // A fresh item is created at each entry start, so the field branches below
                        // always have one to fill.
                        rssPostItem = RssPostItem()
                    } else {
                        val rssTagName = parser!!.name
                        // nextText, when used, moves the parser to the element's end tag, so that
                        // end tag is consumed here and never reaches the END_TAG branch.
                        val currentXppValue by lazy { parser!!.nextText() }

                        if (rssTagName.equals("title", ignoreCase = true)) {
                            rssPostItem!!.title = currentXppValue
                        } else if (rssTagName.equals("link", ignoreCase = true)) {
                            rssPostItem!!.link = parser!!.getAttributeValue(null, "href")
                        } else if (rssTagName.equals("updated", ignoreCase = true)) {
                            // The pattern has no time zone part.
                            rssPostItem!!.pubDate = currentXppValue.toCalendarWithFormat(format = "yyyy-MM-dd'T'HH:mm:ss")
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    val tagName = parser!!.name
                    if (tagName.equals("entry", ignoreCase = true)) {
                        // The item joins the list only when its entry closes, and insideEntry is
                        // reset for the next entry.
                        itemList.add(rssPostItem!!)
                        insideEntry = false
                    }
                }
            }
            eventType = parser!!.next()
        }
        } finally {
            xml?.close()
        }

        // Reached only if no exception escaped the loop; the stream has already been closed by
        // then.
        feedCache.items = itemList
        // This timestamp is what LoadContentRunnable compares against ttlMillis.
        feedCache.fetchedAt = Date()
    }

}
