package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import news.NewsWebJsBridge
import news.ScreenTracker
import uk.gov.ralvavo.ptcalc.common.R
import util.FragmentViewBindingProperty

@AndroidEntryPoint
class NewsWebViewFragment : Hilt_NewsWebViewFragment() {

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
        val newsRssViewModel = requireArguments().getSerializable("news_item") as NewsRssViewModel
        navigationBar.setTitle(R.string.news_title)
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            webView.webViewClient = NewsWebViewClient(this)
            FragmentViewBindingProperty.configureWebView(webView)
            newsRssViewModel.feedUrl?.let {
                webView.loadUrl(it)
            }
            webView.addJavascriptInterface(NewsWebJsBridge(this), "NewsWebFragment")
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.toolbarWithProgress.progress.visibility =
            if (loading) View.VISIBLE else View.GONE
        binding.webBrowser.visibility = if (loading) View.GONE else View.VISIBLE
    }

    companion object {
        private val DEFAULT_ID = 0
    }
}
