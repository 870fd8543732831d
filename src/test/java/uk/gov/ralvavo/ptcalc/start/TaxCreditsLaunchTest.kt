package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous.TaxCreditsDalreTraFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming.TaxCreditsUpcomingPaymentsFragment
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment

/**
 * Job 55 as the program opens it: the money menu's tax credits row opens the summary of the stand-in's tax credits (the
 * user has access: the special circumstance message, the next payments card, the claimants, the change-of-circumstances
 * links), its help link and (job 57) the report-profit card.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCreditsLaunchTest {

    @Test
    fun theMoneyMenuOpensTheTaxCreditsSummary() {
        val activity = taxCreditsSummary()
        // The summary of the stand-in's record: the next payment of child tax credit (amount, date), the claimants.
        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("Child Tax Credit", "£85.00", "2 January 2099 (Paid every week)")))
        assertTrue(texts.containsAll(listOf("Jane Smith", "John Smith", "Amy Smith")))
        // The header's special circumstance message (the stand-in's NEW RATE).
        assertTrue(texts.containsAll(listOf("Your tax credits payments have changed", "Your payments have been revised.")))
        assertTrue(texts.contains("Learn more about tax credits ending"))
        assertTrue(texts.containsAll(listOf("Change your personal details", "Make other changes")))

        // Job 57: the report-profit card says who reports by when; its button opens the reporting page in a signed-in web
        // session.
        assertTrue(texts.contains("You must report your actual self-employed profit by 31 January 2027."))
        activity.findViewById<View>(R.id.button_report_profit).performClick()
        Launch.settle()
        val opened = shadowOf(Launch.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("/web-session/"))

        // The links card's help opens the digital assistant help for tax credits.
        activity.findViewById<View>(R.id.help_and_information_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is GeneralDigitalAssistantHelpFragment } }
        assertTrue(Launch.texts(activity).containsAll(listOf("Tax credits: digital assistant", "General enquiries")))
    }

    /**
 * Job 56 as the program opens it: the next payments card's view-more button (two payments to come) opens the upcoming
 * payments, and their button the previous payments.
 */
    @Test
    fun theNextPaymentsOpenTheUpcomingPayments() {
        val activity = taxCreditsSummary()

        activity.findViewById<View>(R.id.view_more_payments_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsUpcomingPaymentsFragment } }
        Launch.settle()
        assertTrue(Launch.texts(activity).containsAll(listOf("Upcoming payments", "2 January 2099", "9 January 2099")))

        // Its previous payments button opens the previous payments.
        activity.findViewById<View>(R.id.view_previous_payments_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsDalreTraFragment } }
        Launch.settle()
        assertTrue(Launch.texts(activity).containsAll(listOf("3 January 2025", "27 December 2024")))
    }

    /** The user panel card (the startup's userPanelSignUp feature): its sign-up opens the user panel's page. */
    @Test
    fun theUserPanelCardOpensTheUserPanel() {
        val activity = taxCreditsSummary()
        activity.findViewById<View>(R.id.user_panel_card_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is UserPanelFragment && it.view != null } }
        assertTrue(Launch.screens(activity).any { it is UserPanelFragment })
    }

    /** With no summary to be had (the service answers 404), the summary shows its recoverable error and its retry. */
    @Test
    fun aServerErrorShowsTheRecoverableError() {
        Launch.serveRecords { remove("/mobile-tax-credits-summary/income/QQ123456C/tax-credits/tax-credits-summary") }
        val activity = taxCreditsSummary()

        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("We cannot show your tax credits right now", "Try again")))
        assertTrue(!texts.contains("Child Tax Credit"))
    }
}
