/*
 * Drives the login screen from the web view's navigation callbacks and passes state into the
 * fragment's login, flow and access-code view models. Each page start cancels the login view
 * model's pending body-content check, and each finished page restarts it. A finished page also has
 * its URL, cookies and title inspected to choose navigation, error events, cookie storage and
 * overlay changes. Load errors clear the fragment's loadSucceeded flag, and
 * shouldOverrideUrlLoading takes over the QR-code step and, while loading, the sign-in pages.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web;

import accesscodes.AccessCodesOverlayViewModel2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import login.web.CookieValueCallback;
import login.web.LoginErrorState;
import login.web.LoginFlowViewModel;
import login.web.LoginWebViewBinding;
import login.web.LoginWebViewRef;
import login.web.LoginWebViewViewModel;

import app.storage.EncryptedPrefsGateway;

import kotlin.Unit;

import livedata.LiveDataEventsKt;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import timber.log.Timber;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;


import app.databinding.WebBrowserBinding3;

import app.browser.BrowserWebViewClient;

import accesscodes.AccessCodesOverlayViewModel2.Overlay;

import app.events2.OneShot;

import kotlinx.coroutines.Job;

public class LoginWebViewClient extends BrowserWebViewClient {
    /**
     * The fragment whose binding and view models every callback reads; set once in the
     * constructor.
     */
    public final LoginWebViewFragment fragment4;

    public LoginWebViewClient(LoginWebViewFragment loginWebViewFragment) {
        super(loginWebViewFragment);
        this.fragment4 = loginWebViewFragment;
    }

    @Override
    public final void onUrlStarted(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // If binding was never set, this fails with the uninitialized-property exception instead
        // of returning quietly.
        WebBrowserBinding3 binding = this.fragment4.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.browser.setAddressBarUrl(url);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(webView, url);
        LoginWebViewFragment fragment = this.fragment4;
        // Callbacks that arrive after the fragment has lost its host change nothing.
        if (fragment.getHost() != null) {
            LoginWebViewViewModel loginViewModel = fragment.getLoginViewModel();
            Job reviewDeferred = loginViewModel.pendingRequest;
            // Only one body-content check runs at a time: the earlier job is cancelled, then a new
            // one is launched in the view model's scope and stored back in pendingRequest.
            if (reviewDeferred != null) {
                reviewDeferred.cancel(null);
            }
            loginViewModel.pendingRequest = BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoginWebViewViewModelCoroutinesKt.checkBodyContent(loginViewModel, continuation));
            fragment.onPageFinishedUpdate();
            LoginFlowViewModel flowViewModel = fragment.getFlowViewModel();
            String currentUrl = webView.getUrl();
            // Case-sensitive substring test; on the stub sign-in page a one-shot navigation event
            // is posted to the flow view model.
            if (currentUrl != null && StringsKt.contains(currentUrl, "auth-login-stub/gg-sign-in", false)) {
                flowViewModel.mutableNavigation.setValue(new OneShot(Unit.INSTANCE));
            }
            LoginWebViewViewModel loginViewModel2 = fragment.getLoginViewModel();
            EncryptedPrefsGateway encryptedPrefsGateway = loginViewModel2.securityConsoleCookieRepository;
            // Cookies are captured only while no value is stored yet, so the first page that
            // yields a match wins and later pages never overwrite it.
            if (encryptedPrefsGateway.encryptedPreferences.getString("security_console_cookie") == null) {
                String cookie = loginViewModel2.cookieManager.getCookie(url);
                if (cookie != null) {
                    if (cookie.length() != 0) {
                        // Example: "a=1; basdiX=2; b=3" splits on ';' into three parts; after
                        // trimming, only "basdiX=2" has the prefix, so that is stored. Matching
                        // parts are joined with no separator.
                        List parts = StringsKt.split(cookie, new String[]{";"}, false, 0);
                        StringBuilder builder = new StringBuilder();
                        Iterator it = parts.iterator();
                        while (it.hasNext()) {
                            String trimmed = StringsKt.trim((String) it.next()).toString();
                            if (StringsKt.startsWith(trimmed, "basdi", false)) {
                                builder.append(trimmed);
                            }
                        }
                        // If nothing matches, nothing is stored and a later page can still capture
                        // the cookie.
                        if (builder.length() > 0) {
                            String cookieValue = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(cookieValue, "toString(...)");
                            encryptedPrefsGateway.encryptedPreferences.putString("security_console_cookie", cookieValue);
                        }
                    }
                }
            }
            String title = webView.getTitle();
            // Title-based handling runs only once the page reports a title.
            if (title != null) {
                LoginWebViewViewModel loginViewModel3 = fragment.getLoginViewModel();
                String pageUrl = webView.getUrl();
                Timber.d("%s %s", pageUrl, title);
                // Reaching either multi-factor choice page marks the login view model as
                // restarting.
                if (pageUrl != null && (StringsKt.contains(pageUrl, "/multi-factor/choose-factor/ayp/tbf/", false) || StringsKt.contains(pageUrl, "/multi-factor/choose-method/ayp/tbf/", false))) {
                    loginViewModel3.isRestarting = true;
                }
                if (pageUrl != null && StringsKt.contains(pageUrl, "gg/sign-in", false)) {
                    // On the sign-in page a one-shot script is emitted through the access-code
                    // event; it hides the element with id verify-user if that element exists.
                    LiveDataEventsKt.emitEvent("javascript:(function() {\n            if (document.getElementById('verify-user') !== null) \n                document.getElementById('verify-user').style.display='none';\n            })()", loginViewModel3.mutableAccessCodeEvent);
                }
                // Titles are checked in order: Session Expired, then a title starting with Success
                // code=, then technical difficulties or problems. Each case clears cookies for the
                // page URL and sends its own event.
                boolean contains = title.contains("Session Expired");
                MutableLiveData eventChannel = loginViewModel3.mutableLoginEvent;
                if (contains) {
                    LoginWebViewViewModel.clearCookies(loginViewModel3, false, pageUrl, 1);
                    eventChannel.setValue(new OneShot(new LoginErrorState(LoginWebViewViewModel.Error.RETRIEVE_SESSION_EXPIRED_ERROR, loginViewModel3.onRestart, null, 4)));
                } else {
                    if (StringsKt.startsWith(title, "Success code=", false)) {
                        LoginWebViewViewModel.clearCookies(loginViewModel3, false, pageUrl, 1);
                        loginViewModel3.mutableProfileEvent.setValue(new OneShot(Boolean.TRUE));
                        // On success the profile event fires and the title is passed to the
                        // access-granted coroutine; the early return skips the overlay checks
                        // below.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoginWebViewViewModelCoroutinesKt.onAccessGranted(loginViewModel3, title, continuation));
                        return;
                    }
                    // Lower-casing the title means "Technical Problems" matches too. An analytics
                    // error event is logged before cookies are cleared and a technical error
                    // carrying the login retry action is posted.
                    if (title.toLowerCase().contains("technical difficulties") || title.toLowerCase().contains("technical problems")) {
                        AnalyticsTracker.trackEvent(loginViewModel3.analyticsClients.eventAnalyticsClient, "errors", "signin failure", "new user");
                        LoginWebViewViewModel.clearCookies(loginViewModel3, false, pageUrl, 1);
                        eventChannel.setValue(new OneShot(new LoginErrorState(LoginWebViewViewModel.Error.LOGIN_TECHNICAL_ERROR, loginViewModel3.onLogin, null, 4)));
                    }
                }
                AccessCodesOverlayViewModel2 accessCodesViewModel = fragment.getAccessCodesViewModel();
                if (StringsKt.contains(url, "/multi-factor/validate-totp/ayp/tbf", false)) {
                    Overlay currentOverlay = accessCodesViewModel.overlayState;
                    Overlay registration = Overlay.REGISTRATION;
                    // The overlay switches to REGISTRATION only if it is not already showing, so
                    // reloading the TOTP page does not emit duplicate overlay events.
                    if (currentOverlay != registration) {
                        accessCodesViewModel.overlayState = registration;
                        accessCodesViewModel.mutableOverlay.setValue(new OneShot(registration));
                    }
                }
                // While any overlay is shown, the page's error-summary heading HTML is read by
                // script and handed, with this fragment and URL, to the callback.
                if (fragment.getAccessCodesViewModel().overlayState != Overlay.NONE) {
                    LoginWebViewBinding loginWebViewBinding = fragment.loginBinding.getValue();
                    LoginWebViewRef loginWebViewRef = new LoginWebViewRef(fragment, url);
                    CookieValueCallback cookieValueCallback = new CookieValueCallback(1, loginWebViewRef, loginWebViewBinding);
                    loginWebViewBinding.webView.evaluateJavascript("javascript:(function() { return document.getElementById('error-summary-heading').innerHTML })()", cookieValueCallback);
                }
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onPageStarted(webView, url, bitmap);
        // A new navigation makes the previous page's body check stale, so that check is cancelled.
        Job reviewDeferred = this.fragment4.getLoginViewModel().pendingRequest;
        if (reviewDeferred != null) {
            reviewDeferred.cancel(null);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Either kind of load error marks the current load as failed for the fragment.
        this.fragment4.loadSucceeded = false;
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceResponse, "errorResponse");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        this.fragment4.loadSucceeded = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        LoginWebViewFragment loginWebViewFragment = this.fragment4;
        // Every navigation first updates the access-code overlay for the new URL, even when
        // loading is later blocked.
        loginWebViewFragment.getAccessCodesViewModel().updateOverlay(url, false);
        LoginWebViewViewModel loginViewModel = loginWebViewFragment.getLoginViewModel();
        // The QR-code page is never loaded; its URL goes to the secret-extraction coroutine, and
        // true tells the web view the navigation is handled.
        if (StringsKt.contains(url, "/multi-factor/qr-code/ayp/tbf/", false)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoginWebViewViewModelCoroutinesKt.extractSecretToContinue(loginViewModel, url, continuation));
            return true;
        }
        // Any URL that is neither a credentials nor a sign-in page loads normally.
        if (!StringsKt.contains(url, "login/signin/creds", false)) {
            if (!StringsKt.contains(url, "gg/sign-in", false)) {
                return false;
            }
        }
        // Sign-in URLs are taken over only while isLoading is set: a cookie event with PUBLIC_HOME
        // is posted and the page is not loaded.
        if (!loginViewModel.isLoading) {
            return false;
        }
        loginViewModel.mutableCookieEvent.setValue(new OneShot(LoginWebViewViewModel.Destination.PUBLIC_HOME));
        return true;
    }
}
