package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import auth.MobileTokenAuthorizeUrl;
import auth.StubSignInUrl;

import errorscreen.ErrorScreenFactory;

import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.browser.BrowserAllowList;
import net.openid.appauth.browser.VersionedBrowserMatcher;

import okhttp3.HttpUrl;

import settings.SettingsStore;

import useragent.UserAgents;

/**
 * Builds everything needed to launch the login journey
 */
public final class AuthLoginBuilder {
    public final Context context;
    public final MobileTokenAuthorizeUrl loginUrlFactory;
    public final SettingsStore prefsHolder;
    public final ErrorScreenFactory customTabsHelper;

    /**
     * Only the two URL factories are null-checked here. Context, settings and error-screen factory
     * are stored as given.
     */
    public AuthLoginBuilder(
            Context context,
            MobileTokenAuthorizeUrl loginUrlFactory,
            StubSignInUrl authLoginStubUrlFactory,
            SettingsStore prefsHolder,
            ErrorScreenFactory customTabsHelper
    ) {
        Intrinsics.checkNotNullParameter(loginUrlFactory, "loginUrlFactory");
        Intrinsics.checkNotNullParameter(authLoginStubUrlFactory, "authLoginStubUrlFactory");

        this.context = context;
        this.loginUrlFactory = loginUrlFactory;
        this.prefsHolder = prefsHolder;
        this.customTabsHelper = customTabsHelper;
    }

    /**
     * Picks a browser that handles both http and https, preferring the system default, then starts
     * a Custom Tabs service bind for it. The returned result's browser is null when no installed
     * browser passes the allow list.
     */
    public final AuthorizationService connectCustomTabs() {
        // The allow list: Chrome, Firefox and Samsung Internet, each in a custom tab. AppAuth's
        // service picks the first of them installed (the system default first) and binds its Custom
        // Tabs service.
        BrowserAllowList allowList = new BrowserAllowList(
                VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB,
                VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB);
        AppAuthConfiguration configuration = new AppAuthConfiguration.Builder()
                .setBrowserMatcher(allowList)
                .setSkipIssuerHttpsCheck(false)
                .build();
        return new AuthorizationService(context, configuration);
    }

    public final CustomTabsIntent createCustomTabsIntent() {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

        // The custom tabs' toolbar colour of the app's browser service.
        int toolbarColorRes = uk.gov.ralvavo.components.R.color.hmrc_black;
        // OR-ing 0xff000000 forces full alpha. A resource colour of 0x00336699 becomes 0xff336699.
        int toolbarColor = ContextCompat.getColor(context, toolbarColorRes) | 0xff000000;
        intentBuilder.setDefaultColorSchemeParams(
                new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build());

        intentBuilder.setShareState(CustomTabsIntent.SHARE_STATE_OFF);

        CustomTabsIntent intent = intentBuilder.build();
        // Share state and the extra both keep the share item out of the tab menu.
        intent.intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
        // These Chrome extras go onto the built intent, after build(), so the builder cannot
        // overwrite them.
        Intent intentInterface = intent.intent;
        intentInterface.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true);
        intentInterface.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true);
        return intent;
    }

    public final AuthorizationRequest buildLoginRequest() {
        SettingsStore prefs = prefsHolder;
        SharedPreferences preferences = prefs.preferences;

        if (preferences.getBoolean("devSettings_useAuthLoginStub", false)) {
            prefs.loginStubUrlFactory.getClass();
        }
        MobileTokenAuthorizeUrl urlFactory = loginUrlFactory;
        // The token proxy's authorize endpoint on the web service the environment setting names.
        String webBaseUrl = urlFactory.environmentRepository.load().getWebBaseUrl();
        HttpUrl.Builder urlBuilder = HttpUrl.get(webBaseUrl).newBuilder();
        urlBuilder.encodedPath("/mobile-token-proxy/oauth/authorize/v2");
        urlBuilder.addQueryParameter("journeyId", urlFactory.journeyIdRepository.getJourneyId());
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String buildId = Build.ID;
        urlBuilder.addQueryParameter("userAgent", UserAgents.format(release, model, buildId));
        HttpUrl authorizeUrl = urlBuilder.build();
        AuthorizationServiceConfiguration authorizationServiceConfiguration =
                new AuthorizationServiceConfiguration(
                        Uri.parse(authorizeUrl.toString()),
                        Uri.parse(""),
                        null,
                        null);
        Uri redirectUrl = Uri.parse("com.example.app://app");

        // Client ID "1", response type "code" and the app-scheme redirect. AppAuth's builder makes
        // the state and nonce (16 random bytes each) and the PKCE code verifier (64 random bytes)
        // with its challenge, and refuses an empty client ID, response type or redirect URI.
        return new AuthorizationRequest.Builder(
                authorizationServiceConfiguration,
                "1",
                "code",
                redirectUrl
        ).build();
    }
}
