package news;

import android.webkit.JavascriptInterface;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsWebViewFragment;

/**
 * JS bridge for the news web view
 */
public final class NewsWebJsBridge {
    public final NewsWebViewFragment fragment;

    public NewsWebJsBridge(NewsWebViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called from page script off the main thread, so the work is posted to the handler of
     * the fragment's main-thread runner.
     */
    @JavascriptInterface
    public void hideLoading() {
        // Half a second pause before the loading state is hidden.
        long delayMillis = 500L;
        fragment.mainThreadRunner.handlerQueue.postDelayed(() -> fragment.setLoading(false), delayMillis);
    }
}
