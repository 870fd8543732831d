/*
 * Shows one news item in a web view, reading the item from the "news_item" entry of the fragment
 * arguments and titling the navigation bar with the news title. The order in onViewCreated matches
 * the signed-in screen: enable the runner, attach the client and day/night mode, then restore the
 * saved state or load feedUrl, and finally expose the NewsWebFragment bridge. Saved web view state
 * is written in onSaveInstanceState and restored on the next onViewCreated.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import android.os.Bundle
import android.view.View
import app.di.AppNavigator
import app.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import news.NewsWebJsBridge
import news.ScreenTracker
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.enableDayNightMode

@AndroidEntryPoint
class NewsWebViewFragment : Hilt_NewsWebViewFragment() {

    @Inject
    lateinit var analytics: ScreenTracker

    /** Opens the social media links the web view client sends outside the web view. */
    @Inject
    lateinit var appNavigator: AppNavigator

    override fun onDestroyView() {
        super.onDestroyView()
        mainThreadRunner.setEnabled(false)
    }

    override fun onInitialScreenView() {
        (analytics.analyticsClient as GtmScreenTracker).setScreenName("news item")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainThreadRunner.setEnabled(true)
        // Throws if the fragment has no arguments, and the cast fails unless the "news_item" entry
        // is a NewsRssViewModel.
        val newsRssViewModel = requireArguments().getSerializable("news_item") as NewsRssViewModel
        navigationBar.setTitle(R.string.news_title)
        webView.webViewClient = NewsWebViewClient(this)
        webView.enableDayNightMode()
        // A saved state takes priority over feedUrl, so recreation keeps the current page.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            newsRssViewModel.feedUrl?.let {
                webView.loadUrl(it)
            }
        }
        webView.addJavascriptInterface(NewsWebJsBridge(this), "NewsWebFragment")
    }

    /**
     * Uses this fragment's own toolbar progress rather than the activity's, and hides the browser
     * while loading is true.
     */
    override fun setLoading(loading: Boolean) {
        binding.toolbar.progress.visibility =
            if (loading) View.VISIBLE else View.GONE
        binding.browser.visibility = if (loading) View.GONE else View.VISIBLE
    }

    companion object {
        private val DEFAULT_ID = 0
    }
}
