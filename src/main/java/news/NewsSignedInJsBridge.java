package news;

import android.webkit.JavascriptInterface;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsSignedInWebViewFragment;

/**
 * JS bridge for the signed-in news web view
 */
public final class NewsSignedInJsBridge {
    public final NewsSignedInWebViewFragment fragment;

    public NewsSignedInJsBridge(NewsSignedInWebViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called from page script, so it runs off the main thread; the work is posted to the
     * handler of the fragment's main-thread runner.
     */
    @JavascriptInterface
    public void hideLoading() {
        // Half a second pause before the loading state is hidden.
        long delayMillis = 500L;

        fragment.mainThreadRunner.handlerQueue.postDelayed(() -> fragment.setLoading(false), delayMillis);
    }
}
