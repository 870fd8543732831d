/*
 * Drives the web sign-in screen: it holds the services the flow uses and publishes outcomes
 * through paired live-data fields that the fragment observes. Each public stream is the same
 * object as its mutable twin, so a value set on mutableErrorEvent reaches observers of errorEvent.
 * clearCookies resets the WebView cookie store, may restore a saved cookie, and on reload emits
 * login and logout events once removal ends; it also drops any pending access code.
 * submitPendingAccessCode saves the pending account and announces it.
 */
package login.web;

import livedata.LiveDataEventsKt;

import app.clock.SystemClock2;

import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil;

import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl;

import app.settings.SettingsProvider;

import app.storage.EncryptedSettingsHolder;
import app.storage.EncryptedPrefsGateway;

import android.webkit.CookieManager;

import androidx.annotation.StringRes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import auth.MobileTokenAuthorizeUrl;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication.AuthenticateUserAgentCommand;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser;

import uk.gov.ralvavo.ptcalc.common.R;

import kotlinx.coroutines.Job;

public final class LoginWebViewViewModel extends ViewModel {

    public boolean isLoading;
    public boolean isRestarting;
    public Job pendingRequest;

    /**
     * Services are injected once through the constructor, normally by
     * LoginWebViewViewModelFactory, and never reassigned.
     */
    public final AnalyticsClients analyticsClients;
    public final AccessCodeStore accessCodeRepository;
    public final LoginPageParser loginPageDelegate;
    public final AuthenticateUserAgentCommand twoFactorRepository;
    public final SettingsProvider environmentRepository;
    public final RetrieveAuthTokenCommand authenticationRepository;
    public final MobileTokenAuthorizeUrl loginUrlFactory;
    public final HtmlParserImpl htmlParser;
    public final AssetsUtil assetsUtil;
    /**
     * The WebView cookie store; both clearCookies and CookieValueCallback write to it.
     */
    public final CookieManager cookieManager;
    /**
     * Encrypted preferences holding a saved cookie under the key security_console_cookie; the code
     * here only reads it.
     */
    public final EncryptedPrefsGateway securityConsoleCookieRepository;
    public final EncryptedSettingsHolder lastLoginRepository;
    public final SystemClock2 systemTime;
    /**
     * A resource id, the same for every instance, not the message text.
     */
    public final int grantAccessMessageRes = R.string.login_grant_access_message;

    /**
     * Each mutable field and the name after it point to one instance; LiveData.setValue must run
     * on the main thread, so every writer here must too.
     */
    public final MutableLiveData mutableTitle;
    public final MutableLiveData title;
    public final MutableLiveData mutableLoginEvent;
    public final MutableLiveData loginEvent;
    public final MutableLiveData mutableProfileEvent;
    public final MutableLiveData profileEvent;
    public final MutableLiveData mutablePendingAccessCode;
    public final MutableLiveData pendingAccessCode;
    public final MutableLiveData mutableErrorEvent;
    public final MutableLiveData errorEvent;
    public final MutableLiveData mutableNavigationEvent;
    public final MutableLiveData navigationEvent;
    public final MutableLiveData mutableRestartEvent;
    public final MutableLiveData restartEvent;
    public final MutableLiveData mutableCookieEvent;
    public final MutableLiveData cookieEvent;
    public final MutableLiveData mutableLogoutEvent;
    public final MutableLiveData logoutEvent;
    public final MutableLiveData mutableAccessCodeEvent;
    public final MutableLiveData accessCodeEvent;
    /** A page's body to be checked (LoginWebViewViewModelCoroutines' checkBodyContent, a second after the page). */
    public final MutableLiveData mutableContentCheck = new MutableLiveData();

    /**
     * Built with 0, 1 and 2 so that LoginErrorAction maps them to PUBLIC_HOME, LOGIN and
     * RESTART_WEB_VIEW.
     */
    public final LoginErrorAction onPublicHome;
    public final LoginErrorAction onLogin;
    public final LoginErrorAction onRestart;

    public LoginWebViewViewModel(final AnalyticsClients analyticsClients, final AccessCodeStore accessCodeRepository, final LoginPageParser loginPageDelegate,
                                 final AuthenticateUserAgentCommand twoFactorRepository, final SettingsProvider environmentRepository, final RetrieveAuthTokenCommand authenticationRepository,
                                 final MobileTokenAuthorizeUrl loginUrlFactory, final HtmlParserImpl htmlParser, final AssetsUtil assetsUtil, final CookieManager cookieManager,
                                 final EncryptedPrefsGateway securityConsoleCookieRepository, final EncryptedSettingsHolder lastLoginRepository, final SystemClock2 systemTime) {
        super();
        this.analyticsClients = analyticsClients;
        this.accessCodeRepository = accessCodeRepository;
        this.loginPageDelegate = loginPageDelegate;
        this.twoFactorRepository = twoFactorRepository;
        this.environmentRepository = environmentRepository;
        this.authenticationRepository = authenticationRepository;
        this.loginUrlFactory = loginUrlFactory;
        this.htmlParser = htmlParser;
        this.assetsUtil = assetsUtil;
        this.cookieManager = cookieManager;
        this.securityConsoleCookieRepository = securityConsoleCookieRepository;
        this.lastLoginRepository = lastLoginRepository;
        this.systemTime = systemTime;
        // The title starts as the profile title resource id, so observers get a value at once; the
        // other streams start empty.
        this.mutableTitle = new MutableLiveData(R.string.profile_title);
        this.title = this.mutableTitle;
        this.mutableLoginEvent = new MutableLiveData();
        this.loginEvent = this.mutableLoginEvent;
        this.mutableProfileEvent = new MutableLiveData();
        this.profileEvent = this.mutableProfileEvent;
        this.mutablePendingAccessCode = new MutableLiveData();
        this.pendingAccessCode = this.mutablePendingAccessCode;
        this.mutableErrorEvent = new MutableLiveData();
        this.errorEvent = this.mutableErrorEvent;
        this.mutableNavigationEvent = new MutableLiveData();
        this.navigationEvent = this.mutableNavigationEvent;
        this.mutableRestartEvent = new MutableLiveData();
        this.restartEvent = this.mutableRestartEvent;
        this.mutableCookieEvent = new MutableLiveData();
        this.cookieEvent = this.mutableCookieEvent;
        this.mutableLogoutEvent = new MutableLiveData();
        this.logoutEvent = this.mutableLogoutEvent;
        this.mutableAccessCodeEvent = new MutableLiveData();
        this.accessCodeEvent = this.mutableAccessCodeEvent;
        // LoginErrorAction only stores this reference and reads the view model later, when execute
        // runs.
        this.onPublicHome = new LoginErrorAction(this, 0);
        this.onLogin = new LoginErrorAction(this, 1);
        this.onRestart = new LoginErrorAction(this, 2);
    }

    // Bits of mask mark the arguments left at their defaults.
    public static void clearCookies(LoginWebViewViewModel viewModel, boolean reload, String url, int mask) {
        // For example, mask 2 with reload true takes the reload path and ignores url; mask 3
        // forces reload false and url null, so the cookies are wiped and nothing is restored.
        if ((mask & 1) != 0) {
            reload = false;
        }
        if ((mask & 2) != 0) {
            url = null;
        }
        CookieManager cookieManager = viewModel.cookieManager;
        // On reload, the restore and the events happen in CookieValueCallback kind 0 after the
        // asynchronous removal; the login URL is read now and carried as its payload.
        if (reload) {
            String loginUrl = viewModel.loginUrlFactory.getValue();
            cookieManager.removeAllCookies(new CookieValueCallback(0, viewModel, loginUrl));
        } else {
            // Without reload, no callback is given, and the saved cookie is set for url only when
            // both exist; flush then persists the store.
            cookieManager.removeAllCookies(null);
            EncryptedPrefsGateway cookieRepository = viewModel.securityConsoleCookieRepository;
            if (cookieRepository.encryptedPreferences.getString("security_console_cookie") != null && url != null) {
                cookieManager.setCookie(url, cookieRepository.encryptedPreferences.getString("security_console_cookie"));
            }
            cookieManager.flush();
        }
        // Runs on both paths and at once, so on reload the pending code is cleared before the
        // callback fires.
        viewModel.mutablePendingAccessCode.setValue(null);
    }

    /**
     * Saves and emits the pending account only when one is set; the pending value is cleared
     * either way, so a second call does nothing.
     */
    public final void submitPendingAccessCode() {
        MutableLiveData pendingAccessCode = this.mutablePendingAccessCode;
        AccessCodeAccount accessCode = (AccessCodeAccount) pendingAccessCode.getValue();
        if (accessCode != null) {
            accessCodeRepository.saveAccount(accessCode);
            LiveDataEventsKt.emitEvent(accessCode, mutableAccessCodeEvent);
        }
        pendingAccessCode.setValue(null);
    }

    /** What went wrong in the sign-in (the screen's error kinds, as its other form names them). */
    public enum Error {
        AUTHENTICATE_USER_AGENT_COMMAND_NETWORK_ERROR,
        AUTHENTICATE_USER_AGENT_COMMAND_UNAUTHORIZED,
        RETRIEVE_AUTH_TOKEN_NETWORK_ERROR,
        RETRIEVE_AUTH_TOKEN_SERVER_ERROR,
        RETRIEVE_SESSION_EXPIRED_ERROR,
        LOGIN_TECHNICAL_ERROR,
        WEB_VIEW_TIMEOUT,
        WEB_VIEW_SERVER_HTML_ERROR,
        /**
         * Raised by CookieValueCallback when a page script returns a non-empty result other than
         * "null".
         */
        ACCESS_CODE_ERROR
    }

    /** Where the sign-in goes next. */
    public enum Destination {
        PUBLIC_HOME,
        LOGIN,
        RESTART_WEB_VIEW,
        /**
         * No LoginErrorAction leads here.
         */
        CREATE_PIN
    }
}
