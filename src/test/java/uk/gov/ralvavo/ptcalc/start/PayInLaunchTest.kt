package uk.gov.ralvavo.ptcalc.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web.HtsWebViewActivity
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web.HtsWebViewPresenter

/**
 * Job 88 as the program opens it: the savings account's pay-in link opens the pay-in page (the startup's pay-in link in
 * the user's web session, from the stand-in) in the pay-in web activity, started for result; a payment completed and the
 * page finished, the account is made anew.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PayInLaunchTest {

    @Test
    fun theAccountPaysInOnTheWebPageAndReloads() {
        val activity = account()
        val before = Launch.screens(activity).single { it is IxraDexAccountFragment }
        while (shadowOf(activity).nextStartedActivity != null) Unit

        activity.findViewById<View>(R.id.hts_account_pay_in_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(HtsWebViewActivity::class.java.name, started.intent.component!!.className)
        val url = started.intent.getStringExtra("url")!!
        assertTrue(url, url.endsWith("/help-to-save/pay-in/session"))

        // The page opens the session's pay-in page; its completed page ends the payment and back finishes it.
        val web = Robolectric.buildActivity(HtsWebViewActivity::class.java, started.intent).setup().get()
        val webView = web.findViewById<WebView>(R.id.inAppWebView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.onPageFinished(webView, "$url/account-home/payment-completed")
        assertTrue(web.isFinalPage)
        web.onBackPressed()
        assertTrue(web.isFinishing)
        val result = shadowOf(web).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        assertTrue(result.getBooleanExtra(HtsWebViewPresenter.RELOAD_NEEDED, false))

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        Launch.settle { Launch.screens(activity).any { it is IxraDexAccountFragment && it !== before } }
        assertNotSame(before, Launch.screens(activity).single { it is IxraDexAccountFragment })
    }

    /** The page left before paying (close): the account is not fetched again. */
    @Test
    fun aPageClosedBeforePayingLeavesTheAccount() {
        val web = Robolectric.buildActivity(HtsWebViewActivity::class.java,
            Intent().putExtra("url", "http://localhost/help-to-save/pay-in")).setup().get()
        shadowOf(web).clickMenuItem(R.id.menu_item_close)
        assertTrue(web.isFinishing)
        assertEquals(false, shadowOf(web).resultIntent.getBooleanExtra(HtsWebViewPresenter.RELOAD_NEEDED, true))
    }

    /** The page recreated (a rotation): its new presenter is attached and the page loads again (it threw in onResume). */
    @Test
    fun aRecreatedPageLoadsItsPageAgain() {
        val url = "http://localhost/help-to-save/pay-in"
        val page = Robolectric.buildActivity(HtsWebViewActivity::class.java, Intent().putExtra("url", url)).setup()
        page.recreate()
        assertEquals(url, shadowOf(page.get().findViewById<WebView>(R.id.inAppWebView)).lastLoadedUrl)
        shadowOf(page.get()).clickMenuItem(R.id.menu_item_close)
        assertTrue(page.get().isFinishing)
    }

    /** The account, with the stand-in's web session for the pay-in link. */
    private fun account(): FragmentActivity {
        val base = Launch.server().url().trimEnd('/')
        return Savings.openAccount {
            val session = com.google.gson.JsonObject().apply {
                add("_links", com.google.gson.JsonObject().apply { addProperty("session", "{base}/help-to-save/pay-in/session") })
            }
            add("/web-session/sso-api/web-session?continueUrl=$base/help-to-save/pay-in", session)
        }
    }
}
