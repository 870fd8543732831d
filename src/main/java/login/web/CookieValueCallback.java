/*
 * Serves two separate callbacks behind one ValueCallback, picked by kind. Kind 0 finishes a cookie
 * reset for LoginWebViewViewModel, and any other kind handles the string result of a page script
 * for the access-code overlay. Target and payload are untyped and are cast by kind, so kind 0
 * needs a view model and a login URL, and the others need a LoginWebViewRef and a
 * LoginWebViewBinding; a mismatch throws ClassCastException when the value arrives.
 */
package login.web;

import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataEventsKt;

import app.events2.OneShot;

import app.storage.EncryptedPrefsGateway;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import kotlin.Unit;

import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment;

public final class CookieValueCallback implements ValueCallback {
    public final Object target;
    public final Object payload;
    public final int kind;

    public CookieValueCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (kind) {
            // clearCookies hands this to removeAllCookies when a reload is asked, so it runs only
            // after the removal ends, and the cookie restored here is not wiped by it.
            case 0: {
                LoginWebViewViewModel viewModel = (LoginWebViewViewModel) target;
                String loginUrl = (String) payload;
                Boolean cleared = (Boolean) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(loginUrl, "$loginUrl");
                EncryptedPrefsGateway cookieRepository = viewModel.securityConsoleCookieRepository;
                // The saved cookie is restored only when one is stored under this key; with none
                // stored, the events below still fire.
                if (cookieRepository.encryptedPreferences.getString("security_console_cookie") != null) {
                    viewModel.environmentRepository.getDefaultSettings();
                    String cookie =
                            cookieRepository.encryptedPreferences.getString("security_console_cookie");
                    CookieManager cookieManager = viewModel.cookieManager;
                    cookieManager
                            .setCookie("https://www.access.service.gov.uk/", cookie);
                    cookieManager.flush();
                }
                // The login URL is emitted first, then a one-shot logout event with no payload is
                // set.
                LiveDataEventsKt.emitEvent(loginUrl, viewModel.mutableLoginEvent);
                viewModel.mutableLogoutEvent.setValue(new OneShot(Unit.INSTANCE));
                break;
            }
            default: {
                LoginWebViewRef listener = (LoginWebViewRef) target;
                LoginWebViewBinding webBrowser = (LoginWebViewBinding) payload;
                String log = (String) value;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(webBrowser, "this$0");
                // Any script result other than empty or "null" is treated as an access code error
                if (log != null && log.length() != 0 && !Intrinsics.areEqual(log.toLowerCase(), "null")) {
                    // A result such as "error" lands here; the state built below uses mask 6,
                    // which leaves both action and message null.
                    LoginWebViewFragment fragment = listener.fragment;
                    fragment.getViewModel()
                            .mutableErrorEvent.setValue(new OneShot(new LoginErrorState(
                                    LoginWebViewViewModel.Error.ACCESS_CODE_ERROR,
                                    null,
                                    null, 6)));
                } else {
                    // An empty result, a null, or any casing of "null" such as "NULL" lands here
                    // and shows the overlay for this ref's key.
                    LoginWebViewFragment fragment2 = listener.fragment;
                    fragment2.getAccessCodesViewModel()
                            .updateOverlay(listener.key, true);
                }
                break;
            }
        }
    }
}
