package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsSignedInWebViewClient
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsSignedInWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

/** Job 25 as the program opens it: signed in, the communication tab's news row. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class NewsLaunchTest {

    /** The communication tab once the main launch has answered (its startup shows the tab's info message). */
    private fun communicationMenu(): MainActivity {
        Launch.sellingOnlineNudgeOff()
        val activity = Launch.communicationMenu() as MainActivity
        Launch.settle { Launch.texts(activity).contains("Letters in the app") }
        return activity
    }

    /** The news list of one story linking to [link], and that story tapped until its article shows. */
    private fun articleOpened(link: String): MainActivity {
        val activity = communicationMenu()
        val feed = "<feed><entry><title>News story: Tax year ends</title><link href=\"$link\"/>" +
            "<updated>2024-01-02T10:30:00Z</updated></entry></feed>"
        Launch.frontAnswering("/government/announcements.atom", 200, feed)
        activity.findViewById<View>(R.id.communication_news_row).performClick()
        Launch.settle { Launch.texts(activity).contains("Tax year ends") }
        tapText(activity.window.decorView, "Tax year ends")
        Launch.settle { Launch.screens(activity).any { it is NewsSignedInWebViewFragment && it.view != null } }
        return activity
    }

    /** The feed can't be reached: the list's status view shows in place of the rows and the loading bar stops. */
    @Test
    fun aFeedThatCannotBeReadShowsTheStatusView() {
        val activity = communicationMenu()
        Launch.server().stop()

        activity.findViewById<View>(R.id.communication_news_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is NewsListFragment && it.view != null } }
        Launch.settle()

        assertTrue(activity.findViewById<View>(R.id.error_status_view).isShown)
        assertTrue(Launch.texts(activity).contains(activity.getString(R.string.news_error_title)))
        assertFalse(activity.toolbarWithProgressForTests.progress.isShown)
    }

    /** News opened again within the feed's refresh time (15 minutes) shows the items kept from the first fetch: one fetch. */
    @Test
    fun newsOpenedAgainSoonIsNotFetchedAgain() {
        val activity = communicationMenu()
        val feed = "<feed><entry><title>News story: Tax year ends</title><updated>2024-01-02T10:30:00Z</updated></entry></feed>"
        val front = Launch.frontAnswering("/government/announcements.atom", 200, feed)
        repeat(2) {
            activity.findViewById<View>(R.id.communication_news_row).performClick()
            Launch.settle { Launch.screens(activity).any { it is NewsListFragment && it.view != null } }
            Launch.settle { Launch.texts(activity).contains("Tax year ends") }
            assertTrue(Launch.texts(activity).contains("Tax year ends"))
            activity.onBackPressedDispatcher.onBackPressed()
            Launch.settle()
        }

        val paths = generateSequence { front.takeRequest(0, TimeUnit.SECONDS) }.map { it.path!! }.toList()
        assertEquals(1, paths.count { it.startsWith("/government/announcements.atom") })
    }

    /** A story whose entry names its author (an element holding elements) is listed with the others. */
    @Test
    fun aStoryWithAnAuthorIsListed() {
        val activity = communicationMenu()
        val feed = "<feed><entry><title>News story: Tax year ends</title><author><name>HMRC</name></author>" +
            "<updated>2024-01-02T10:30:00Z</updated></entry></feed>"
        Launch.frontAnswering("/government/announcements.atom", 200, feed)
        activity.findViewById<View>(R.id.communication_news_row).performClick()
        Launch.settle { Launch.texts(activity).contains("Tax year ends") }
        assertTrue(Launch.texts(activity).contains("Tax year ends"))
    }

    /** A story tapped in the list opens its article: the story's own link in the news web view. */
    @Test
    fun aStoryTappedOpensItsArticle() {
        val link = "https://www.gov.uk/government/news/tax-year-ends"
        val activity = articleOpened(link)

        val article = Launch.screens(activity).filterIsInstance<NewsSignedInWebViewFragment>().single()
        assertEquals(link, shadowOf(article.webView).lastLoadedUrl)
    }

    /** The article turned (recreated from its saved state) keeps its client and page bridge. */
    @Test
    fun anArticleTurnedKeepsItsClientAndBridge() {
        val turned = Launch.recreated(articleOpened("https://www.gov.uk/news"))
        Launch.settle { Launch.screens(turned).any { it is NewsSignedInWebViewFragment && it.view != null } }
        val article = Launch.screens(turned).filterIsInstance<NewsSignedInWebViewFragment>().single()
        assertTrue(shadowOf(article.webView).webViewClient is NewsSignedInWebViewClient)
        assertTrue(shadowOf(article.webView).getJavascriptInterface("NewsWebFragment") != null)
    }
}
