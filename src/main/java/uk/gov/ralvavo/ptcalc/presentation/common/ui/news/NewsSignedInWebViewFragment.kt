/*
 * Shows one news item in a web view for the signed-in flow, taking the item from navigation
 * arguments. onViewCreated enables the main-thread runner, attaches the web view client and
 * day/night mode, and then either restores a saved web view state or loads the item's feedUrl. A
 * JavaScript bridge is exposed to the page under the name NewsWebFragment. onSaveInstanceState
 * stores the web view state that the next onViewCreated restores, and onDestroyView disables the
 * runner again.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import android.os.Bundle
import android.view.View
import app.analytics.GtmScreenTracker
import androidx.navigation.fragment.navArgs
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import news.NewsSignedInJsBridge
import news.NewsSignedInWebViewFragmentArgs
import news.ScreenTracker
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.enableDayNightMode

@AndroidEntryPoint
class NewsSignedInWebViewFragment : Hilt_NewsSignedInWebViewFragment() {

    // lazy creates args only if we need it
    private val args by navArgs<NewsSignedInWebViewFragmentArgs>()
    @Inject
    lateinit var browserService: UrlLauncher

    @Inject
    lateinit var analytics: ScreenTracker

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
        val newsRssViewModel: NewsRssViewModel = args.getNewsItem()
        webView.setWebViewClient(NewsSignedInWebViewClient(this))
        webView.enableDayNightMode()
        // Restoring state brings back the page after recreation instead of loading the URL again.
        // A null feedUrl loads nothing.
        if (savedInstanceState != null) webView.restoreState(savedInstanceState) else {
            newsRssViewModel.feedUrl?.let {
                webView.loadUrl(it)
            }
        }
        webView.addJavascriptInterface(NewsSignedInJsBridge(this), "NewsWebFragment")
    }

    override fun hasNavigationHistory(): Boolean {
        return true
    }

    /**
     * When loading is true, the activity's toolbar progress shows and the browser is hidden; when
     * false, the reverse happens, so only one of the two is visible.
     */
    override fun setLoading(loading: Boolean) {
        (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.setVisibility(if (loading) View.VISIBLE else View.GONE)
        binding.browser.setVisibility(if (loading) View.GONE else View.VISIBLE)
    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
