/*
 * Routes the embedded web view's navigation for its host fragment. Each started URL goes to the
 * address bar, and each finished page under the environment's web base URL gets a language toggle
 * posted. Each requested link is either handed to the fragment's URL launcher or kept inside the
 * web view. The environment repository is loaded before each read of its base URL.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.browser.BrowserWebViewClient;
import app.pega.LanguageToggleRunnable;

import browser.UrlLauncher;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * The Pega web view's client: the Pega host's cases (hostType 1) of the client R8 merged for three hosts
 * (identityverification.IdentityVerificationWebViewClient), moved here so each screen builds without the others.
 */
public final class PegaWebViewClient extends BrowserWebViewClient {
    /**
     * The fragment whose binding, view model, URL launcher and web view this client acts on.
     */
    public final PegaWebViewFragment host;

    public PegaWebViewClient(PegaWebViewFragment pegaWebViewFragment) {
        super(pegaWebViewFragment);
        this.host = pegaWebViewFragment;
    }

    @Override
    public final void onUrlStarted(String str) {
        PegaWebViewFragment pegaWebViewFragment = this.host;
        pegaWebViewFragment.binding.browser.setAddressBarUrl(str);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The base client runs first, and a null URL skips the toggle.
        super.onPageFinished(webView, str);
        if (str != null) {
            PegaWebViewFragment pegaWebViewFragment = this.host;
            pegaWebViewFragment.getViewModel().environmentRepository.load();
            // The prefix match is case-sensitive. Language code "cy" posts toggle mode 0, and any
            // other code, null included, posts mode 1.
            if (StringsKt.startsWith(str, pegaWebViewFragment.getViewModel().environmentRepository.getEnvironment().getWebBaseUrl(), false)) {
                if (Objects.equals(pegaWebViewFragment.getLanguageCode(), "cy")) {
                    pegaWebViewFragment.getWebView().post(new LanguageToggleRunnable(pegaWebViewFragment, 0));
                } else {
                    pegaWebViewFragment.getWebView().post(new LanguageToggleRunnable(pegaWebViewFragment, 1));
                }
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        PegaWebViewFragment pegaWebViewFragment = this.host;
        PegaWebViewViewModel viewModel = pegaWebViewFragment.getViewModel();
        Uri uri = null;
        // A null request becomes the string "null". It fails the base-URL test and holds none of
        // the journey markers, so it takes the external branch, where the null check skips the
        // launch but true is still returned.
        String uri2 = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        viewModel.environmentRepository.load();
        boolean z8;
        // A link stays in the web view when it starts with the base URL or contains "journey",
        // "redirect_uri" or "auth_id". Any other link is opened outside it and reported handled.
        if (!StringsKt.startsWith(uri2, viewModel.environmentRepository.getEnvironment().getWebBaseUrl(), false) && !StringsKt.contains(uri2, "journey", false)
                && !StringsKt.contains(uri2, "redirect_uri", false) && !StringsKt.contains(uri2, "auth_id", false)) {
            // Links outside the sign-in journey are handed to the browser service
            if (webResourceRequest != null) {
                UrlLauncher urlLauncher = pegaWebViewFragment.webViewHelper;
                String uri3 = webResourceRequest.getUrl().toString();
                Context requireContext = pegaWebViewFragment.requireContext();
                urlLauncher.openUrl(requireContext, uri3);
            }
            z8 = true;
        } else {
            loadInWebView: {
                // When the page's original URL contains "how-to-claim" and the request contains
                // "child-benefit/make_a_claim/", the link goes to the view model's session loader
                // instead of loadUrl.
                if (StringsKt.contains(String.valueOf(webView != null ? webView.getOriginalUrl() : null), "how-to-claim",
                        false)) {
                    String requestUrl = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                    pegaWebViewFragment.getViewModel().environmentRepository.load();
                    if (StringsKt.contains(requestUrl, "child-benefit/make_a_claim/", false)) {
                        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : uri);
                        pegaWebViewFragment.getViewModel().loadPegaUrlSession(valueOf);
                        break loadInWebView;
                    }
                }
                if (webResourceRequest != null && webView != null) {
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                }
            }
            // Both in-view paths return the base client's answer, after the URL has already been
            // loaded or handed to the session loader.
            z8 = super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        return z8;
    }
}
