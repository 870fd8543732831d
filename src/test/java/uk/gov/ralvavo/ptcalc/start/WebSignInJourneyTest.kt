/*
 * Drives the web sign-in's client by hand, because Robolectric's web view loads nothing. Links go
 * through shouldOverrideUrlLoading, and finished pages go through onPageFinished, with the page
 * title supplied by the TitledWebView shadow. The tests cover four outcomes: the authenticator key
 * page keeps an account and moves on, a success title's code becomes a stored token and the PIN
 * screen follows, refused pages end on the error screen, and the sign-in page keeps its console
 * cookies once. Each test starts from signInPage, and the shadow's title is shared state that
 * @After clears.
 */
package uk.gov.ralvavo.ptcalc.start

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import androidx.security.crypto.FreshWebView
import app.storage.AuthTokenStore
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFragment
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment

/**
 * Job 26 on the first commit's sign-in client (LoginWebViewClient): from the public home's sign in, the authenticator's
 * key page and the journey's "Success code=" page as the service sends them; their refusals.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, shadows = [WebSignInJourneyTest.TitledWebView::class])
class WebSignInJourneyTest {

    /** Robolectric's web view loads no page: the page's title is the one set here. */
    @Implements(WebView::class)
    class TitledWebView : FreshWebView() {
        /**
         * Replaces WebView.getTitle, so whatever the client reads as the title is pageTitle.
         */
        @Implementation
        override fun getTitle(): String? = pageTitle

        companion object {
            /**
             * One static title for every web view, kept until a test sets another or noTitle
             * clears it.
             */
            var pageTitle: String? = null
        }
    }

    @After
    fun noTitle() {
        // Without this reset, one test's title would still be returned in the next test.
        TitledWebView.pageTitle = null
    }

    /**
     * Launches with consent chosen, taps the home's Sign in, and returns once the sign-in fragment
     * has a view; single() fails if two sign-in screens are stacked.
     */
    private fun signInPage(): Pair<FragmentActivity, LoginWebViewFragment> {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sign in") }
        Launch.tap(activity.window.decorView, "Sign in")
        Launch.settle { Launch.screens(activity).any { it is LoginWebViewFragment && it.view != null } }
        return activity to Launch.screens(activity).filterIsInstance<LoginWebViewFragment>().single()
    }

    /** The page at [url] finished loading with [title]. */
    private fun finished(screen: LoginWebViewFragment, url: String, title: String) {
        // Set before onPageFinished, because the client reads the title while handling it.
        TitledWebView.pageTitle = title
        // Puts url in the web view's history as the current entry, matching the url passed to
        // onPageFinished.
        shadowOf(screen.getWebView()).pushEntryToHistory(url)
        shadowOf(screen.getWebView()).webViewClient.onPageFinished(screen.getWebView(), url)
    }

    /** A code the stand-in's authorize page hands out. */
    private fun issuedCode(): String = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder()
        .url(Launch.server().url() + "mobile-token-proxy/oauth/authorize?redirect_uri=app://signed-in").build())
        .execute().use { Uri.parse(it.header("Location")!!).getQueryParameter("code")!! }

    /**
     * Both conditions are needed: an error fragment is present and it shows this text.
     */
    private fun errorShown(activity: FragmentActivity) = Launch.screens(activity).any { it is ErrorScreenFragment } &&
        Launch.texts(activity).contains("Something went wrong")

    @Test
    fun theAuthenticatorsKeyPageKeepsTheAccountAndTheJourneyGoesOn() {
        val (_, screen) = signInPage()
        val webView = screen.getWebView()
        @Suppress("DEPRECATION")
        val taken = shadowOf(webView).webViewClient
            .shouldOverrideUrlLoading(webView, Launch.server().url() + "multi-factor/qr-code/ayp/tbf/2fa-journey-2")
        // By the WebViewClient contract, true means the app took the URL and the web view does not
        // load it.
        assertTrue(taken)

        val accounts = Launch.graph.readerProvider.get() as AccessCodeStore
        // The account is stored after the call returns, so the test waits for the list to fill.
        Launch.settle { accounts.loadAccounts().isNotEmpty() }
        assertEquals("Gateway", accounts.loadAccounts().single().accountName)
        // Once the account is kept, the client sends the web view on to the continue page.
        assertEquals(Launch.server().url() + "multi-factor/continue", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theSuccessPageExchangesItsCodeAndThePinIsMadeNext() {
        val (activity, screen) = signInPage()
        // The finished page's title carries a code from the authorize page, as the client expects
        // after "Success code=".
        finished(screen, Launch.server().url() + "mobile-token-proxy/oauth/authorize", "Success code=" + issuedCode())

        Launch.settle { Launch.screens(activity).any { it is CreatePinFragment } }
        // A stored token shows the code was exchanged.
        assertNotNull((Launch.graph.listenerProvider.get() as AuthTokenStore).loadAuthToken())
    }

    @Test
    fun aRefusedKeyPageOrCodeOrARunOutSessionShowsTheSignInsError() {
        // Three separate sign-ins, each from its own launch, one for each refusal.
        val (activity, screen) = signInPage()
        // the key page holds no key
        @Suppress("DEPRECATION")
        shadowOf(screen.getWebView()).webViewClient
            .shouldOverrideUrlLoading(screen.getWebView(), Launch.server().url() + "multi-factor/qr-code/ayp/tbf/2fa-journey-1")
        Launch.settle { errorShown(activity) }
        // A failed key page keeps no account.
        assertTrue((Launch.graph.readerProvider.get() as AccessCodeStore).loadAccounts().isEmpty())

        val (activity2, screen2) = signInPage()
        // This code was never handed out, so the exchange is refused and no PIN screen follows.
        finished(screen2, Launch.server().url() + "mobile-token-proxy/oauth/authorize", "Success code=never-issued")
        Launch.settle { errorShown(activity2) }
        assertTrue(Launch.screens(activity2).none { it is CreatePinFragment })

        // a run-out session: its try again closes the error and starts the sign-in's page again
        val (activity3, screen3) = signInPage()
        // Recorded before the expiry so that the reload after Try again can be compared with it.
        val start = shadowOf(screen3.getWebView()).lastLoadedUrl
        finished(screen3, Launch.server().url() + "gg/sign-in", "Session Expired")
        Launch.settle { errorShown(activity3) }
        Launch.tap(activity3.window.decorView, "Try again")
        Launch.settle { Launch.screens(activity3).none { it is ErrorScreenFragment } }
        val again = Launch.screens(activity3).filterIsInstance<LoginWebViewFragment>().single()
        // Only the part before "?" is compared, so query values that differ between loads do not
        // fail it.
        assertEquals(start.substringBefore("?"), shadowOf(again.getWebView()).lastLoadedUrl.substringBefore("?"))
    }

    /** The sign-in's page keeps the console's "basdi" cookies once, and hides the sign-in page's verify-user block. */
    @Test
    fun theSignInPageKeepsTheConsoleCookieOnceAndHidesVerifyUser() {
        val (_, screen) = signInPage()
        val page = Launch.server().url() + "gg/sign-in"
        val cookies = android.webkit.CookieManager.getInstance()
        // "a=1" lacks the prefix; only the two cookies starting with "basdi" should be kept.
        listOf("a=1", "basdiX=2", "basdiY=3").forEach { cookies.setCookie(page, it) }
        finished(screen, page, "Sign in")
        Launch.settle()
        val store = (Launch.graph.lazyProviderI1.get() as app.storage.EncryptedPrefsGateway).encryptedPreferences
        // The kept value is the matching cookies joined in order with no separator.
        assertEquals("basdiX=2basdiY=3", store.getString("security_console_cookie"))
        // A javascript: URL that mentions verify-user is how the page's block is hidden.
        assertTrue(shadowOf(screen.getWebView()).lastLoadedUrl.startsWith("javascript:") &&
            shadowOf(screen.getWebView()).lastLoadedUrl.contains("verify-user"))

        // A further matching cookie set after the first save must leave the stored value
        // unchanged.
        cookies.setCookie(page, "basdiZ=4")
        finished(screen, page, "Sign in")
        Launch.settle()
        assertEquals("basdiX=2basdiY=3", store.getString("security_console_cookie"))
    }
}
