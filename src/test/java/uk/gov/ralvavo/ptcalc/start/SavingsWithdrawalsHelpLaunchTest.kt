package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.withdrawals.FenteLinWithdrawalsFragment

/**
 * Job 80's help on taking money out as the program opens it: the savings help menu's withdrawals row (a tap threw); its
 * withdraw money link opens the account's home page (the startup's link) in the user's web session, in the browser.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SavingsWithdrawalsHelpLaunchTest {

    private val base = Launch.server().url().trimEnd('/')

    @Test
    fun theWithdrawalsRowOpensItsPageWhoseLinkOpensTheAccountInTheWebSession() {
        Launch.serveRecords {
            add("/web-session/sso-api/web-session?continueUrl=$base/help-to-save/account", JsonObject().apply {
                add("_links", JsonObject().apply { addProperty("session", "{base}/help-to-save/account/session") })
            })
        }
        val activity = withdrawalsHelp()
        assertTrue(Launch.texts(activity).contains("Take money out of your account"))

        assertEquals("$base/help-to-save/account/session", withdrawMoney(activity).dataString)
    }

    /** The web session refused (no session record): the link opens the account's home page itself. */
    @Test
    fun withoutAWebSessionTheLinkOpensTheAccountPageItself() {
        Launch.serveRecords { remove("/web-session/sso-api/web-session") }
        val activity = withdrawalsHelp()

        assertEquals("$base/help-to-save/account", withdrawMoney(activity).dataString)
    }

    /** Signed in, the savings help menu's withdrawals row: the help on taking money out. */
    private fun withdrawalsHelp(): FragmentActivity {
        val activity = Savings.helpMenu()
        activity.findViewById<View>(R.id.withdrawals_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinWithdrawalsFragment && it.view != null } }
        return activity
    }

    /** The page's withdraw money link tapped with a browser on the device: the page the browser is asked to view. */
    private fun withdrawMoney(activity: FragmentActivity): Intent {
        Launch.browserOnDevice()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.hts_help_withdrawals_withdraw_money_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        return started
    }
}
