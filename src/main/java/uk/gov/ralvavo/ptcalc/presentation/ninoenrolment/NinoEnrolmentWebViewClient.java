/*
 * Connects the NINO enrolment web view to its screen: each page event is handed to the fragment
 * and its view model, which decide redirects, update the address bar and loading state, log the
 * journey and show the connection error. The fragment is kept as the host for every callback.
 */
package uk.gov.ralvavo.ptcalc.presentation.ninoenrolment;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.browser.BrowserWebViewClient;

/**
 * NINO enrolment's web view client: the NINO enrolment host's cases (hostType 2) of the client R8 merged for three
 * hosts (identityverification.IdentityVerificationWebViewClient), moved here so the screen builds without the others.
 */
public final class NinoEnrolmentWebViewClient extends BrowserWebViewClient {
    public final NinoEnrolmentFragment host;

    public NinoEnrolmentWebViewClient(NinoEnrolmentFragment ninoEnrolmentFragment) {
        super(ninoEnrolmentFragment);
        this.host = ninoEnrolmentFragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        NinoEnrolmentFragment ninoEnrolmentFragment = this.host;
        boolean handled = true;
        // The view model's redirect check runs first; only when it declines is the base client
        // asked. The result is true if either takes the URL, which keeps the web view from loading
        // it itself.
        return !ninoEnrolmentFragment.getViewModel().handleRedirectUrl(url) && !super.shouldOverrideUrlLoading(view, url) ? false : handled;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        NinoEnrolmentFragment ninoEnrolmentFragment = this.host;
        // Loading is cleared as soon as a page starts, not when it finishes.
        ninoEnrolmentFragment.setLoading(false);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, int i9, String str, String str2) {
        super.onReceivedError(webView, i9, str, str2);
        NinoEnrolmentFragment ninoEnrolmentFragment = this.host;
        ninoEnrolmentFragment.getViewModel().showUnableToConnectError();
    }

    @Override
    public final void onUrlStarted(String str) {
        NinoEnrolmentFragment ninoEnrolmentFragment = this.host;
        // Keeps the shown address in step with each URL the web view starts.
        ninoEnrolmentFragment.binding.browser.setAddressBarUrl(str);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        NinoEnrolmentFragment ninoEnrolmentFragment = this.host;
        NinoEnrolmentViewModel viewModel2 = ninoEnrolmentFragment.getViewModel();
        // This runs on every finished page, so the entry and the flag are set each time, whatever
        // page loaded.
        viewModel2.getJourneyLog().add("hasLandedSuccessfullyOnTensPage");
        viewModel2.setSecondAuthTokenResetAttempted(true);
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // An HTTP error response shows the same unable-to-connect error as a network failure.
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        NinoEnrolmentFragment ninoEnrolmentFragment = this.host;
        ninoEnrolmentFragment.getViewModel().showUnableToConnectError();
    }
}
