/*
 * Drives the running app from two starting points to the same "payment not showing" help page and
 * checks its text. Each step clicks or taps, then settles on a condition about the fragments shown
 * before the next view is looked up, so the calls follow the screens in the order they open. The
 * first test also clicks the page's contact button and compares the data URI of the activity it
 * starts. Both tests find the page by its fragment class with single, so the lookup fails if the
 * page is absent or on screen twice.
 */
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
import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment.SelfAssessmentGetHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpPaymentNotShowingFragment

/**
 * Job 68's "a payment is not showing" page through the program's way in: the Self Assessment summary's help card, then
 * the help's row; its contact button opens the Self Assessment enquiries page (the startup names none: the help's own).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelfAssessmentPaymentNotShowingTest {

    @Test
    fun theHelpsPaymentNotShowingPageAndItsContact() {
        // The summary's amount is the settle condition, so the summary has drawn its figures
        // before the help card is tapped.
        val activity = selfAssessmentSummary()
        Launch.settle { Launch.texts(activity).contains("£850.25") }
        tapText(activity.window.decorView, "Help and information")
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentGetHelpFragment && it.view != null } }
        // single fails unless exactly one help fragment is present, and the tap is made only
        // within that fragment's view, not the whole window.
        tapText(Launch.screens(activity).single { it is SelfAssessmentGetHelpFragment }.requireView(), "A payment is not showing")
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentPaymentsHelpPaymentNotShowingFragment && it.view != null } }
        val page = Launch.screens(activity).single { it is SelfAssessmentPaymentsHelpPaymentNotShowingFragment }.requireView()
        // The text is checked within the page's own view; on failure the message lists every text
        // found there.
        assertTrue(Launch.texts(page).toString(), Launch.texts(page).contains("If your payment is still not showing, contact us."))

        Launch.browserOnDevice("https")
        // nextStartedActivity removes each queued intent as it reads it, so this loop empties
        // Robolectric's record of started activities. Any intent read below can then only come
        // from the contact button's click.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        page.findViewById<View>(R.id.sa_payments_help_payment_not_showing_contact_button).performClick()
        // peekNextStartedActivity leaves the intent queued, so the read below still finds it.
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        // The whole URI string is compared, so scheme, host and path must all match.
        assertEquals("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment",
            shadowOf(activity).nextStartedActivity.data.toString())
    }

    /** The same row from the communication tab's copy of the help (the contact screen's Self Assessment row). */
    @Test
    fun fromTheContactTabTheHelpsRowOpensThePage() {
        // Second path: the communication tab's contact row, then the contact screen's Self
        // Assessment button, which opens the same help fragment as the summary's card.
        val activity = Launch.communicationMenu()
        activity.findViewById<View>(R.id.communication_contact_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is ContactFragment } }
        activity.findViewById<View>(R.id.button_self_assessment).performClick()
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentGetHelpFragment && it.view != null } }
        tapText(Launch.screens(activity).single { it is SelfAssessmentGetHelpFragment }.requireView(), "A payment is not showing")
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentPaymentsHelpPaymentNotShowingFragment && it.view != null } }
        val page = Launch.screens(activity).single { it is SelfAssessmentPaymentsHelpPaymentNotShowingFragment }.requireView()
        // This path checks only the page's text, not its contact link.
        assertTrue(Launch.texts(page).toString(), Launch.texts(page).contains("If your payment is still not showing, contact us."))
    }
}
