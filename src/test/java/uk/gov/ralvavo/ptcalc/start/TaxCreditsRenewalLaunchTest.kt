package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonFragment

/**
 * Job 58 as the program opens it: the tax credits summary (money menu -> tax credits) holds the renewal card for the
 * stand-in's renewal (not started, one claim); its button opens the renewal in the device's browser through a signed-in
 * web session. Then the card's rules: the grace period, several claims, the view-only renewal, and no web session.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCreditsRenewalLaunchTest {

    private fun summary(): FragmentActivity {
        val activity = taxCreditsSummary()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsRenewalButtonFragment } }
        Launch.settle()
        Launch.browserOnDevice()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    /** The stand-in's renewal record, edited. */
    private fun renewal(edit: JsonObject.() -> Unit) = Launch.serveRecords {
        getAsJsonObject("/mobile-tax-credits-summary/income/QQ123456C/tax-credits/tax-credits-summary")
            .getAsJsonObject("taxCreditsSummary").getAsJsonObject("renewals").edit()
    }

    @Test
    fun theSummaryOpensTheRenewal() {
        val activity = summary()
        assertTrue(Launch.screens(activity).any { it is TaxCreditsFragment })
        val texts = Launch.texts(activity)
        // The warning carries the renewal's deadline (renewalsEndDate).
        assertTrue(texts.containsAll(listOf("Renew your tax credits", "Renew your claim by 31 July 2026.", "Renew now")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.renewal_button_fragment).visibility)

        activity.findViewById<View>(R.id.not_started_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("/web-session/"))
    }

    /** West of UTC the summary's dates (days with no zone) show as served: the renewal's deadline, the profit report's. */
    @Test
    fun theDeadlinesShowTheirDayWestOfUtc() {
        Launch.inZone("America/New_York") {
            assertTrue(Launch.texts(summary()).containsAll(listOf("Renew your claim by 31 July 2026.",
                "You must report your actual self-employed profit for the $YEARS tax year by 31 January 2027.")))
        }
    }

    /** In the grace period the deadline is gone from the warning; two claims that renew by themselves are counted. */
    @Test
    fun aRenewalInItsGracePeriodWithTwoClaims() {
        renewal {
            addProperty("status", "AUTO_RENEWAL_MULTIPLE")
            addProperty("totalClaims", 2)
            addProperty("inGracePeriod", true)
        }
        val texts = Launch.texts(summary())
        assertTrue(texts.containsAll(listOf("Your tax credits for 2026 will renew automatically", "Check your 2 claims are correct.",
            "The deadline has passed. Tell us about any changes now.", "Check your renewal")))
        assertFalse(texts.contains("Renew now"))
    }

    /** A view-only renewal shows its card with no button. */
    @Test
    fun aViewOnlyRenewalHasNoButton() {
        renewal { addProperty("status", "VIEW_ONLY") }
        val activity = summary()
        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("Your renewal", "You can view your renewal until the end of the renewal period.")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_only_card).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.not_started_card).visibility)
    }

    /** Renewed on the web since the summary was last open: on the way back to tax credits the card shows the renewal sent. */
    @Test
    fun aRenewalSentMeanwhileShowsOnReturn() {
        val activity = summary()
        renewal { addProperty("status", "RENEWAL_SUBMITTED") }
        Launch.signIn()
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).none { it is TaxCreditsFragment } }
        activity.findViewById<View>(R.id.tax_credits_menu_panel_row).performClick()
        Launch.settle { Launch.texts(activity).contains("Renewal submitted") }
        // The body carries the deadline (renewalsEndDate), the icon text the last day to view it (viewRenewalsEndDate).
        assertTrue(Launch.texts(activity).containsAll(listOf("Renewal submitted",
            "We have received your renewal before the 31 July 2026 deadline.", "Submitted. You can view it until 30 November 2026.")))
        assertFalse(Launch.texts(activity).contains("Renew now"))
    }

    /** A complete renewal of two claims: the body carries the deadline. */
    @Test
    fun aCompleteRenewalShowsItsDeadline() {
        renewal {
            addProperty("status", "COMPLETE")
            addProperty("totalClaims", 2)
        }
        val texts = Launch.texts(summary())
        assertTrue(texts.containsAll(listOf("Renewal complete", "Complete", "Your claims have been renewed before the 31 July 2026 deadline.")))
    }

    /** With no web session to be had (the service answers 404), the button opens the renewal's own link. */
    @Test
    fun withoutAWebSessionTheLinkOpensAsItIs() {
        Launch.serveRecords { remove("/web-session/sso-api/web-session") }
        val activity = summary()
        activity.findViewById<View>(R.id.not_started_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/tax-credits-service/renewals/service-router"))
    }
}
