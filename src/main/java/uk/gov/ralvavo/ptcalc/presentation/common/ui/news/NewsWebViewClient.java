/*
 * Drives the web view of the news screen. Starting URLs are mirrored into the fragment's address
 * bar. Each finished page gets a javascript: URL that strips elements by id and class and calls
 * hideLoading. Links with twitter or facebook in the host are sent to the app navigator's browser.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.di.AppNavigator;
import app.browser.BrowserWebViewClient;

import kotlin.text.Regex;

public final class NewsWebViewClient extends BrowserWebViewClient {

    public final NewsWebViewFragment fragment;

    public NewsWebViewClient(NewsWebViewFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    public final void onLoadStarted() {}

    @Override
    public final void onUrlStarted(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.fragment.binding.browser.setAddressBarUrl(url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // Strip the site's header, footer and breadcrumbs, then tell the app the page is ready
        String removeElementsById = CollectionsKt.joinToString(Arrays.asList(new String[]{"global-header", "footer", "skiplink-container"}), "\n", "", "", -1, "...", WebElementsByIdScript.INSTANCE);
        // Each class name is turned into a script line by the transform object; with one name, the
        // result is a single line.
        String removeElementsByClassName = CollectionsKt.joinToString(Arrays.asList(new String[]{"govuk-breadcrumbs"}), "\n", "", "", -1, "...", WebElementsByClassNameScript.INSTANCE);
        // Loading a javascript: URL runs the joined statements in the current page rather than
        // navigating away.
        view.loadUrl(StringsKt.trimIndent("\n                    javascript:(function() {\n                        " + removeElementsById + "\n                        " + removeElementsByClassName + "\n                        NewsWebFragment.hideLoading();\n                    })()\n                    "));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request, URL or host falls through to the superclass's handling.
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                String host = url.getHost();
                // Social media links are opened outside the web view
                if (host != null && new Regex("twitter|facebook").containsMatchIn(host)) {
                    AppNavigator appNavigator = this.fragment.appNavigator;
                    Uri url1 = request.getUrl();
                    Intrinsics.checkNotNullExpressionValue(url1, "getUrl(...)");
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // getClass throws NullPointerException if the navigator is null, before the
                    // link is launched.
                    appNavigator.getClass();
                    appNavigator.browser.launchUrl(requireContext, url1);
                    // Returning true stops the web view from loading the link itself.
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
