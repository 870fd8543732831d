package app.auth;

import authflow.AuthConfiguration;
import authflow.LoginAuthRequest;
import authflow.PkceUtils;
import authflow.ServiceConfiguration;

import authlog.AuthLogger;

import authservice.ConnectionResult;

import browsermatch.AnyBrowserMatcher;

import browsers.BrowserAllowList;
import browsers.BrowserDescriptor;
import browsers.BrowserIntents;
import browsers.BrowserMatcher;
import browsers.KnownBrowsers;

import checks.Checks;

import colors.ContextUtils;
import colors.ResourceLocks;

import httpurl.HeadersBuilder;
import httpurl.UrlConstants;

import errorscreen.ErrorScreenFactory;

import tabsession.CustomTabsConnection;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import app.util4.BundleUtils;

import auth.MobileTokenAuthorizeUrl;
import auth.StubSignInUrl;

import settings.SettingsStore;

import tabbuilder.ColorSchemeBuilder;
import tabbuilder.CustomTabsIntentBuilder;

import tabintent.TabLaunchIntent;

import tabservice.TabServiceConnection;

import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl;

import urlparse.UrlParser;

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
    public final ConnectionResult connectCustomTabs() {
        Context context = this.context;
        AnyBrowserMatcher anyBrowser = AnyBrowserMatcher.INSTANCE;
        BrowserMatcher[] matchers = {
                KnownBrowsers.PREFERRED_BROWSER, KnownBrowsers.ALTERNATE_BROWSER, KnownBrowsers.FALLBACK_BROWSER};
        BrowserAllowList allowList = new BrowserAllowList();
        allowList.matchers = Arrays.asList(matchers);
        AuthConfiguration configuration = new AuthConfiguration(allowList, Boolean.FALSE);
        Intent defaultIntent = BrowserIntents.BROWSER_INTENT;
        PackageManager packageManager = context.getPackageManager();
        ArrayList<BrowserDescriptor> candidates = new ArrayList<>();
        Intent browserIntent = BrowserIntents.BROWSER_INTENT;
        // Null when nothing resolves the browser intent. No candidate is then treated as the
        // default.
        ResolveInfo defaultInfo = packageManager.resolveActivity(browserIntent, 0);
        String defaultBrowserPackage;
        if (defaultInfo != null) {
            defaultBrowserPackage = defaultInfo.activityInfo.packageName;
        } else {
            defaultBrowserPackage = null;
        }
        // collect browsers that handle both http and https without a fixed host
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(browserIntent, 131136)) {
            // filter is only populated because the query flags 131136 are MATCH_ALL (0x20000) |
            // GET_RESOLVED_FILTER (0x40). Without the latter, every filter would be null and no
            // browser would be collected.
            IntentFilter filter = resolveInfo.filter;
            if (filter != null && filter.hasAction("android.intent.action.VIEW")
                    && resolveInfo.filter.hasCategory("android.intent.category.BROWSABLE")
                    && resolveInfo.filter.schemesIterator() != null
                    && resolveInfo.filter.authoritiesIterator() == null) {
                Iterator<String> schemes = resolveInfo.filter.schemesIterator();
                boolean supportsHttp = false;
                boolean supportsHttps = false;
                while (schemes.hasNext()) {
                    String scheme = schemes.next();
                    supportsHttp |= "http".equals(scheme);
                    supportsHttps |= "https".equals(scheme);
                    // Runs once both schemes have been seen. Every path below breaks, so one
                    // matching filter adds its entries at most once.
                    if (supportsHttp && supportsHttps) {
                        try {
                            PackageInfo packageInfo =
                                    packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 64);
                            String browserPackage = resolveInfo.activityInfo.packageName;
                            Intent serviceIntent = new Intent();
                            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                            serviceIntent.setPackage(browserPackage);
                            // For the default browser with Custom Tabs, its tab entry goes to
                            // index 0 and its plain entry to index 1. Without Custom Tabs, its
                            // plain entry goes to index 0. Other browsers append tab then plain.
                            int insertIndex;
                            if (packageManager.resolveService(serviceIntent, 0) != null) {
                                BrowserDescriptor customTabBrowser = new BrowserDescriptor(packageInfo, true);
                                if (resolveInfo.activityInfo.packageName.equals(defaultBrowserPackage)) {
                                    candidates.add(0, customTabBrowser);
                                    insertIndex = 1;
                                } else {
                                    candidates.add(customTabBrowser);
                                    insertIndex = 0;
                                }
                            } else {
                                insertIndex = 0;
                            }
                            BrowserDescriptor plainBrowser = new BrowserDescriptor(packageInfo, false);
                            if (resolveInfo.activityInfo.packageName.equals(defaultBrowserPackage)) {
                                candidates.add(insertIndex, plainBrowser);
                                break;
                            }
                            candidates.add(plainBrowser);
                            break;
                        } catch (PackageManager.NameNotFoundException e) {
                            break;
                        }
                    }
                }
            }
        }
        // first allowed custom-tab browser wins, otherwise the first allowed one
        BrowserDescriptor selected = null;
        // The default browser's entries sit at the front, so it wins whenever the allow list
        // accepts it.
        for (BrowserDescriptor descriptor : candidates) {
            if (!allowList.matches(descriptor)) {
                continue;
            }
            if (descriptor.useCustomTab) {
                selected = descriptor;
                break;
            }
            if (selected == null) {
                selected = descriptor;
            }
        }
        CustomTabsConnection connection = new CustomTabsConnection();
        connection.contextRef = new WeakReference<>(context);
        connection.clientRef = new AtomicReference<>();
        connection.clientLatch = new CountDownLatch(1);
        ConnectionResult result = new ConnectionResult();
        result.disposed = false;
        result.context = context;
        result.configuration = configuration;
        result.tabsConnection = connection;
        result.browser = selected;
        // A plain-browser selection or no selection leaves the connection unbound.
        if (selected != null && selected.useCustomTab) {
            CustomTabsConnection tabs = (CustomTabsConnection) result.tabsConnection;
            String browserPackage = selected.packageName;
            // The lock plus the null check make the bind happen at most once per connection.
            synchronized (tabs) {
                if (tabs.serviceConnection == null) {
                    tabs.serviceConnection = new TabServiceConnection(tabs);
                    Context boundContext = (Context) ((WeakReference) tabs.contextRef).get();
                    Object[] args;
                    if (boundContext != null) {
                        TabServiceConnection serviceConnection = (TabServiceConnection) tabs.serviceConnection;
                        serviceConnection.applicationContext = boundContext.getApplicationContext();
                        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                        if (!TextUtils.isEmpty(browserPackage)) {
                            intent.setPackage(browserPackage);
                        }
                        // Flags 33 are BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY. On failure, or when
                        // the weak context is gone, the latch is counted down so anything awaiting
                        // the client is released instead of blocking.
                        if (!boundContext.bindService(intent, serviceConnection, 33)) {
                            args = new Object[0];
                            AuthLogger.getInstance().log(4, "Unable to bind custom tabs service", args);
                            ((CountDownLatch) tabs.clientLatch).countDown();
                        }
                    } else {
                        args = new Object[0];
                        AuthLogger.getInstance().log(4, "Unable to bind custom tabs service", args);
                        ((CountDownLatch) tabs.clientLatch).countDown();
                    }
                }
            }
        }
        return result;
    }

    public final TabLaunchIntent createCustomTabsIntent() {
        var intentBuilder = new CustomTabsIntentBuilder();

        int toolbarColorRes = BrowserServiceImpl.toolbarColorRes;
        int toolbarColorInt = BrowserServiceImpl.toolbarColorRes;
        Object lock = ResourceLocks.LOCK;
        // OR-ing 0xff000000 forces full alpha. A resource colour of 0x00336699 becomes 0xff336699.
        Integer toolbarColor = ContextUtils.color(context, toolbarColorInt) | 0xff000000;
        intentBuilder.defaultColorScheme = new ColorSchemeBuilder(toolbarColor, null, null, null).build();

        intentBuilder.shareState = 2;
        // Share state and the extra both keep the share item out of the tab menu.
        intentBuilder.intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);

        TabLaunchIntent intent = intentBuilder.build();
        // These Chrome extras go onto the built intent, after build(), so the builder cannot
        // overwrite them.
        Intent intentInterface = (Intent) intent.intent;
        intentInterface.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true);
        intentInterface.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true);
        return intent;
    }

    public final LoginAuthRequest buildLoginRequest() {
        SettingsStore prefs = prefsHolder;
        SharedPreferences preferences = prefs.preferences;

        if (preferences.getBoolean("devSettings_useAuthLoginStub", false)) {
            prefs.loginStubUrlFactory.getClass();
        }
        MobileTokenAuthorizeUrl urlFactory = loginUrlFactory;
        urlFactory.baseUrlProvider.get();
        char[] encodeChars = UrlConstants.ENCODE_CHARS;
        HeadersBuilder urlBuilder = UrlParser.parse("https://www.portal.example/").newBuilder();
        urlBuilder.addPathSegments("/mobile-token-proxy/oauth/authorize/v2");
        urlBuilder.addQueryParameter("journeyId", urlFactory.journeyIdProvider.get());
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String buildId = Build.ID;
        urlBuilder.addQueryParameter("userAgent", UserAgents.format(release, model, buildId));
        UrlConstants authorizeUrl = urlBuilder.build();
        var authorizationServiceConfiguration =
                new ServiceConfiguration(
                        Uri.parse(authorizeUrl.url),
                        Uri.parse(""),
                        null,
                        null);
        var redirectUrl = Uri.parse("com.example.app://app");
        HashMap<String, String> additionalParameters = new HashMap<>();
        // These fail before any request is built if the fixed client ID, response type or redirect
        // URI were ever emptied.
        Checks.checkNotEmpty("client ID cannot be null or empty", "1");
        Checks.checkNotEmpty("expected response type cannot be null or empty", "code");
        Checks.checkNotNull(redirectUrl, "redirect URI cannot be null or empty");

        SecureRandom stateRandom = new SecureRandom();
        // Flags 11 are NO_PADDING | NO_WRAP | URL_SAFE, so 16 random bytes encode to 22
        // characters.
        byte[] stateBytes = new byte[16];
        stateRandom.nextBytes(stateBytes);
        String state = Base64.encodeToString(stateBytes, 11);
        if (state != null) {
            Checks.checkNotEmpty("state cannot be empty if defined", state);
        }
        SecureRandom nonceRandom = new SecureRandom();
        byte[] nonceBytes = new byte[16];
        nonceRandom.nextBytes(nonceBytes);
        String nonce = Base64.encodeToString(nonceBytes, 11);
        if (nonce != null) {
            Checks.checkNotEmpty("nonce cannot be empty if defined", nonce);
        }
        Pattern verifierPattern = PkceUtils.VERIFIER_PATTERN;
        SecureRandom verifierRandom = new SecureRandom();
        // 64 bytes encode to 86 URL-safe characters (ceil(64 × 8 / 6)). That lies inside PKCE's
        // 43–128 range and uses only letters, digits, '-' and '_'.
        byte[] verifierBytes = new byte[64];
        verifierRandom.nextBytes(verifierBytes);
        String codeVerifier = Base64.encodeToString(verifierBytes, 11);
        if (codeVerifier != null) {
            Checks.checkArgument("codeVerifier length is shorter than allowed by the PKCE specification",
                    43 <= codeVerifier.length());
            Checks.checkArgument("codeVerifier length is longer than allowed by the PKCE specification",
                    codeVerifier.length() <= 128);
            Checks.checkArgument("codeVerifier string contains illegal characters",
                    PkceUtils.VERIFIER_PATTERN.matcher(codeVerifier).matches());
            // A missing SHA-256 is only logged at level 5. A missing ISO-8859-1 charset is logged
            // and rethrown as IllegalStateException, aborting the request.
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(codeVerifier.getBytes("ISO_8859_1"));
                Base64.encodeToString(digest.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
                Object[] args = {e};
                AuthLogger.getInstance().log(5, "SHA-256 is not supported on this device! Using plain challenge", args);
            } catch (UnsupportedEncodingException e) {
                Object[] args = {e};
                AuthLogger.getInstance().log(6, "ISO-8859-1 encoding not supported on this device!", args);
                throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
            }
            try {
                MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
            }
        }

        // Client ID "1", response type "code" and the app-scheme redirect match the values checked
        // above. additionalParameters is empty and is passed as an immutable copy.
        return new LoginAuthRequest(
                authorizationServiceConfiguration,
                "1",
                "code",
                redirectUrl,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                BundleUtils.immutableCopy(additionalParameters)
        );
    }
}
