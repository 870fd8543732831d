/*
 * Drives the web view of the signed-in news screen. Each URL that starts loading is shown in the
 * fragment's address bar. After every page finishes, a javascript: URL is loaded that removes
 * elements by id and class name and then calls hideLoading. Links whose host mentions twitter or
 * facebook go to the fragment's browser service instead of being loaded in place.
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

import app.browser.BrowserWebViewClient;
import browser.UrlLauncher;

import kotlin.text.Regex;

public final class NewsSignedInWebViewClient extends BrowserWebViewClient {

    public final NewsSignedInWebViewFragment fragment;

    public NewsSignedInWebViewClient(NewsSignedInWebViewFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onUrlStarted(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        fragment.binding.browser.setAddressBarUrl(url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // Strip the site's header, footer and breadcrumbs, then tell the app the page is ready
        String removeElementsById = CollectionsKt.joinToString(Arrays.asList(new String[]{"global-header", "footer", "skiplink-container"}), "\n", "", "", -1, "...", SignedInElementsByIdScript.INSTANCE);
        // joinToString puts each element's script on its own line with no prefix, suffix or limit;
        // the three ids above give three lines.
        String removeElementsByClassName = CollectionsKt.joinToString(Arrays.asList(new String[]{"govuk-breadcrumbs"}), "\n", "", "", -1, "...", SignedInElementsByClassNameScript.INSTANCE);
        // trimIndent removes the shared leading spaces and the blank first and last lines, leaving
        // one self-invoking function in a javascript: URL.
        view.loadUrl(StringsKt.trimIndent("\n                    javascript:(function() {\n                        " + removeElementsById + "\n                        " + removeElementsByClassName + "\n                        NewsWebFragment.hideLoading();\n                    })()\n                    "));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A missing request, URL or host skips the check and leaves handling to the superclass.
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                String host = url.getHost();
                // Social media links are handed to the browser service instead of the web view
                if (host != null && new Regex("twitter|facebook").containsMatchIn(host)) {
                    // containsMatchIn matches anywhere in the host, so mobile.twitter.com and any
                    // host containing facebook qualify.
                    UrlLauncher urlLauncher = this.fragment.browserService;
                    if (urlLauncher != null) {
                        Uri url1 = request.getUrl();
                        Intrinsics.checkNotNullExpressionValue(url1, "getUrl(...)");
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        urlLauncher.launchUrl(requireContext, url1);
                        // Returning true tells the web view not to load the link itself.
                        return true;
                    }
                    // A null browser service throws an uninitialized property error instead of
                    // loading the link.
                    Intrinsics.throwUninitializedPropertyAccessException("browserService");
                    throw null;
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
