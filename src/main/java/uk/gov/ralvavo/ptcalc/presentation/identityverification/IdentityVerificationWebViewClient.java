/*
 * Watches the pages of the identity verification web journey and turns its end points into view
 * model events. A URL containing the tax service's /ngc/complete address marks the user as
 * verified and emits MAIN. A URL containing /ngc/failure sends the screen back and hands the
 * journey id taken from the URL to a coroutine, or raises a generic error if no id can be read.
 * Finished pages are checked by title for session-expiry and technical-problem pages, which raise
 * errors offering to restart the journey; other URLs and callbacks go to the base browser client.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification;

import app.account.model.User;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.browser.BrowserWebViewClient;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.events2.OneShot;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.StringsKt;


import browser.UrlLauncher;

import app.data.ScreenStateViewModel;


import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;

import okhttp3.HttpUrl;

import app.identityverification.ErrorScreenDependencies;
import app.identityverification.IdentityVerificationErrorConfig;
import app.identityverification.TaxServiceLinks;

/**
 * One WebView client shared by the hosts R8 merged it for; hostType picks the behaviour: 0 for identity
 * verification (the Pega view's cases, hostType 1, stand in PegaWebViewClient, NINO enrolment's, hostType 2, in
 * NinoEnrolmentWebViewClient).
 * Each constructor fixes hostType and host together, so the casts in each switch branch match the host type.
 */
public final class IdentityVerificationWebViewClient extends BrowserWebViewClient {
    /**
     * Final, and set to 0 by the constructor shown, so the case 0 branches handle this host while
     * any other value falls to the default branches.
     */
    public final int hostType;
    /**
     * Declared as the base fragment type; each case 0 branch casts it to
     * IdentityVerificationFragment, which matches the hostType the constructor set.
     */
    public final MainActivityWebBrowserFragment host;

    public IdentityVerificationWebViewClient(IdentityVerificationFragment fragment) {
        super(fragment);
        this.hostType = 0;
        this.host = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        MainActivityWebBrowserFragment mainActivityWebBrowserFragment = this.host;
        // Starts true: both journey end points are consumed here and never load in the WebView,
        // and only the fallback through the base client can clear it.
        boolean handled = true;
        switch (this.hostType) {
            case 0:
                {
                    IdentityVerificationFragment identityVerificationFragment = (IdentityVerificationFragment) mainActivityWebBrowserFragment;
                    IdentityVerificationViewModel viewModel = identityVerificationFragment.getViewModel();
                    TaxServiceLinks ivState = viewModel.ivState;
                    HttpUrl taxServiceUri = ivState.taxServiceUri;
                    HttpUrl.Builder completeBuilder = taxServiceUri.newBuilder();
                    completeBuilder.encodedPath("/ngc/complete");
                    // The complete address is rebuilt from the tax service URL, with its path
                    // replaced, on every call. The match is a case-sensitive substring test, so a
                    // query string after the address still matches.
                    boolean isComplete = StringsKt.contains(url, completeBuilder.build().toString(), false);
                    MutableLiveData mutableErrorEvent = viewModel.mutableErrorEvent;
                    if (isComplete) {
                        // The kept page is cleared first, so a recreated screen will not resume a
                        // journey that has finished.
                        viewModel.prefsStore.clearIdentityVerification();
                        ScreenStateViewModel journeyHolder = viewModel.journeyHolder;
                        User user = (User) journeyHolder.state;
                        // Without a signed-in user the success cannot be recorded, so a GENERIC
                        // error with a LOGIN button is raised instead.
                        if (user == null) {
                            mutableErrorEvent.setValue(new OneShot(new IdentityVerificationErrorConfig(IdentityVerificationViewModel.ErrorType.GENERIC, ButtonAction.LOGIN)));
                        } else {
                            // The flag is cleared on the held user, the user is set as state
                            // again, and then MAIN is emitted. The constructor checks this same
                            // flag, so a recreated view model would route straight to MAIN.
                            user.identityVerificationRequired = false;
                            journeyHolder.setState(user);
                            ErrorScreenDependencies errorScreenDependencies = viewModel.analytics;
                            errorScreenDependencies.eventAnalyticsClient.logButtonTap("legacy web view", "iv completed successfully", null);
                            errorScreenDependencies.auditClient.logShow("legacyWebView", "ivCompletedSuccessfully", null);
                            viewModel.mutableDestination.setValue(new OneShot(IdentityVerificationViewModel.Destination.MAIN));
                        }
                    } else {
                        HttpUrl.Builder failureBuilder = taxServiceUri.newBuilder();
                        failureBuilder.encodedPath("/ngc/failure");
                        if (StringsKt.contains(url, failureBuilder.build().toString(), false)) {
                            // The back event is emitted before the journey id is parsed, so a
                            // failure always sends the screen back, and an error event may follow
                            // it.
                            viewModel.mutableBack.setValue(new OneShot(Unit.INSTANCE));
                            // Split on the journey id marker and drop trailing empty parts
                            List parts = new Regex("journeyId=").split(url, 0);
                            List trimmedParts;
                            trimTrailingEmpty: {
                                // Kotlin's split with limit 0 keeps trailing empty strings, so
                                // this loop mirrors Java's split. Walking back from the end, the
                                // first non-empty part at index i keeps i + 1 parts, and a list
                                // made only of empty parts becomes empty.
                                if (!parts.isEmpty()) {
                                    ListIterator iterator = parts.listIterator(parts.size());
                                    while (iterator.hasPrevious()) {
                                        if (((String) iterator.previous()).length() != 0) {
                                            trimmedParts = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                                            break trimTrailingEmpty;
                                        }
                                    }
                                }
                                trimmedParts = EmptyList.INSTANCE;
                            }
                            String[] urlParts = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                            String journeyId;
                            // Exactly two parts are needed: ".../ngc/failure?journeyId=abc" gives
                            // [".../ngc/failure?", "abc"] and the id abc. A URL ending in
                            // journeyId= trims to one part and one with the marker twice gives
                            // three, and both yield no id. Everything after the marker, including
                            // any later query parameters, becomes the id.
                            if (urlParts.length == 2) {
                                journeyId = urlParts[1];
                            } else {
                                journeyId = null;
                            }
                            if (journeyId == null) {
                                mutableErrorEvent.setValue(new OneShot(new IdentityVerificationErrorConfig(IdentityVerificationViewModel.ErrorType.GENERIC,
                                        ButtonAction.LOGIN)));
                            } else {
                                // The id goes to a coroutine in the view model's scope, and this
                                // method returns true without waiting for it.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> SyncJourneyIdErrorCodeCoroutineKt.syncJourneyIdErrorCodeCoroutine(viewModel, journeyId, continuation));
                            }
                        } else if (!super.shouldOverrideUrlLoading(view, url)) {
                            // Any other URL is left to the base client, and it loads in the
                            // WebView only when the base client does not claim it.
                            handled = false;
                        }
                    }
                    return handled;
                }
            default:
                // Other host types get the base behaviour unchanged.
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Every host type uses the base page-start handling.
        switch (this.hostType) {
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i9, String str, String str2) {
        // Every host type uses the base error handling for load failures.
        switch (this.hostType) {
            default:
                super.onReceivedError(webView, i9, str, str2);
                break;
        }
    }

    @Override
    public final void onUrlStarted(String str) {
        MainActivityWebBrowserFragment mainActivityWebBrowserFragment = this.host;
        switch (this.hostType) {
            // Only the identity verification host mirrors the started URL into its address bar;
            // other host types do nothing here, and the base method is not called.
            case 0:
                IdentityVerificationFragment identityVerificationFragment = (IdentityVerificationFragment) mainActivityWebBrowserFragment;
                identityVerificationFragment.binding.browser.setAddressBarUrl(str);
                break;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        MainActivityWebBrowserFragment mainActivityWebBrowserFragment = this.host;
        switch (this.hostType) {
            case 0:
                // The base handling runs before the title is inspected.
                super.onPageFinished(webView, str);
                IdentityVerificationFragment identityVerificationFragment = (IdentityVerificationFragment) mainActivityWebBrowserFragment;
                IdentityVerificationViewModel viewModel = identityVerificationFragment.getViewModel();
                String title = webView.getTitle();
                // The session check is case-sensitive and takes precedence over the technical
                // check, and a page with no title raises nothing.
                int i9 = title != null && title.contains("Session Expired") ? 1 : 0;
                MutableLiveData mutableErrorEvent = viewModel.mutableErrorEvent;
                if (i9 != 0) {
                    IdentityVerificationErrorConfig identityVerificationErrorConfig = new IdentityVerificationErrorConfig(IdentityVerificationViewModel.ErrorType.SESSION_TIMEOUT, ButtonAction.RESTART_IV_FLOW);
                    mutableErrorEvent.setValue(new OneShot(identityVerificationErrorConfig));
                } else if (title != null && (title.toLowerCase().contains("technical difficulties") || title.toLowerCase().contains("technical problems"))) {
                    AnalyticsTracker.trackEvent(viewModel.analytics.analyticsClient, "errors", "iv failure", "existing user");
                    IdentityVerificationErrorConfig identityVerificationErrorConfig2 = new IdentityVerificationErrorConfig(IdentityVerificationViewModel.ErrorType.IV_ERROR, ButtonAction.RESTART_IV_FLOW);
                    mutableErrorEvent.setValue(new OneShot(identityVerificationErrorConfig2));
                }
                break;
            default:
                super.onPageFinished(webView, str);
                break;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Every host type uses the base handling for HTTP error responses.
        switch (this.hostType) {
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                break;
        }
    }

}
