package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import news.NewsSignedInJsBridge
import news.NewsSignedInWebViewFragmentArgs
import news.ScreenTracker
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import util.FragmentViewBindingProperty

@AndroidEntryPoint
class NewsSignedInWebViewFragment : Hilt_NewsSignedInWebViewFragment() {

    // lazy creates args only if we need it
    private val args by navArgs<NewsSignedInWebViewFragmentArgs>()
    @Inject
    lateinit var tracker: UrlLauncher

    @Inject
    lateinit var analytics: ScreenTracker

    override fun onDestroyView() {
        super.onDestroyView()
        mainThreadRunner.setActive(false)
    }

    override fun onInitialScreenView() {
        analytics.tracker.setScreenName("news item")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainThreadRunner.setActive(true)
        val newsRssViewModel: NewsRssViewModel = args.getNewsItem()
        if (savedInstanceState != null) webView.restoreState(savedInstanceState) else {
            webView.setWebViewClient(NewsSignedInWebViewClient(this))
            FragmentViewBindingProperty.configureWebView(webView)
            newsRssViewModel.feedUrl?.let {
                webView.loadUrl(it)
            }
            webView.addJavascriptInterface(NewsSignedInJsBridge(this), "NewsWebFragment")
        }
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun setLoading(loading: Boolean) {
        (requireActivity() as MainActivity).toolbarWithProgress.progress.setVisibility(if (loading) View.VISIBLE else View.GONE)
        binding.webBrowser.setVisibility(if (loading) View.GONE else View.VISIBLE)
    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
