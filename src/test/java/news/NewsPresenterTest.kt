package news

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.analytics6.AnalyticsClient
import app.newsrss.RssCache
import app.util3.AppHelper
import java.nio.file.Paths
import java.util.Calendar
import java.util.TimeZone
import mainthread.MainThreadRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import threading.BackgroundThreadPool
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsRssViewModel

/**
 * Job 25: the news list reads the Atom feed at the environment's address (the stand-in's) into its cache, one
 * item per entry with its title, link and date; in MainActivity's graph the list opens a row's article.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPresenterTest {

    private val server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))

    @After
    fun stop() = server.stop()

    @Test
    fun theFeedIsReadIntoTheCacheAndARowOpensItsArticle() {
        val context = RuntimeEnvironment.getApplication()
        val loader = RssFeedLoader().apply {
            sectionTitle = server.url() + context.getString(R.string.hmrc_feed_url)
            cache = RssCache()
        }
        // The main-thread runner stays off, so the list is not drawn (that needs MainActivity).
        val presenter = NewsPresenter(loader, AppHelper(), BackgroundThreadPool(), MainThreadRunner(),
            ClickTracker(object : AnalyticsClient {
                override fun logAction(category: String, action: String, label: String?) {}
            }))
        presenter.fetchNews(ArrayList<NewsRssViewModel>())

        val items = loader.cache.items
        assertEquals(listOf("News story: Tax year dates for 2025 to 2026", "Press release: Self Assessment deadline reminder"),
            items.map { it.title })
        assertEquals(true, items[0].reference!!.startsWith(server.url().removeSuffix("/")) && items[0].reference!!.endsWith("/taxapp/help.html"))
        val updated = items[0].dueDate!!.apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals(listOf(2025, Calendar.JANUARY, 8), listOf(updated[Calendar.YEAR], updated[Calendar.MONTH], updated[Calendar.DAY_OF_MONTH]))

        val nav = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(R.navigation.nav_graph_bottom_nav)
            navigate(R.id.nav_graph_news)
        }
        assertEquals(R.id.newsListFragment, nav.currentDestination?.id)
        val article = NewsRssViewModel().apply { feedUrl = items[0].reference }
        nav.navigate(NewsListToWebViewAction(article))
        assertEquals(R.id.newsWebViewFragment, nav.currentDestination?.id)
        assertEquals(article.feedUrl,
            NewsSignedInWebViewFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).newsItem.feedUrl)
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}
