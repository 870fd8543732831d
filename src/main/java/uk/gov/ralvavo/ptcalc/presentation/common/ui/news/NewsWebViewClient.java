package uk.gov.ralvavo.ptcalc.presentation.common.ui.news;

import checks.NullChecks;
import common.Checks;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.di.AppNavigator;
import app.browser.BrowserWebViewClient;

import kotlin.text.Regex;

/**
 * Web view client for the public news page; it mirrors URLs, strips site chrome, and sends social
 * links to the app navigator.
 */
public final class NewsWebViewClient extends BrowserWebViewClient {

    public final NewsWebViewFragment fragment;

    public NewsWebViewClient(NewsWebViewFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadStarted() {}

    @Override
    public final void onUrlStarted(String url) {
        NullChecks.checkNotNullParameter(url, "url");
        int i = NewsWebViewFragment.STABLE;
        // The address bar is updated as each URL begins loading.
        this.fragment.binding.browserHeader.setAddressBarUrl(url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        NullChecks.checkNotNullParameter(view, "view");
        NullChecks.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // Strip the site's header, footer and breadcrumbs, then tell the app the page is ready
        String removeElementsById = kotlin.collections.d_2.H1(Checks.asList(new String[]{"global-header", "footer", "skiplink-container"}), "\n", null, null, NewsWebViewFragment$createWebViewClient$1$onPageFinished$removeElementsById$1.INSTANCE, 30);
        String removeElementsByClassName = kotlin.collections.d_2.H1(Checks.asList(new String[]{"govuk-breadcrumbs"}), "\n", null, null, NewsWebViewFragment$createWebViewClient$1$onPageFinished$removeElementsByClassName$1.INSTANCE, 30);
        // This is injected on every page finish; it removes the elements and then calls
        // hideLoading.
        view.loadUrl(kotlin.text.a_2.o1("\n                    javascript:(function() {\n                        " + removeElementsById + "\n                        " + removeElementsByClassName + "\n                        NewsWebFragment.hideLoading();\n                    })()\n                    "));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                String host = url.getHost();
                // Social media links are opened outside the web view
                if (host != null && new Regex("twitter|facebook").nativePattern.matcher(host).find()) {
                    int i = NewsWebViewFragment.STABLE;
                    AppNavigator appNavigator = this.fragment.appNavigator;
                    Uri url1 = request.getUrl();
                    NullChecks.checkNotNullExpressionValue(url1, "getUrl(...)");
                    Context requireContext = this.fragment.requireContext();
                    NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    appNavigator.getClass();
                    // Handled outside the web view; returning true prevents the in-view load.
                    appNavigator.browser.launchUrl(requireContext, url1);
                    return true;
                }
            }
        }
        // Requests without a URL or host, and non-social hosts, go to the base client.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
