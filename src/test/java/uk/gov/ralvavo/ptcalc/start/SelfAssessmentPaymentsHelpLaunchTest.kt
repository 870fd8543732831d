/*
 * Visits four help rows through one helper, openEach, which taps a row, checks that its fragment
 * opens with the expected sentence, hands the page's view to a lambda, then presses back to the
 * help. The first test starts from the Self Assessment summary and uses the lambda to click each
 * page's link and compare the URL of the activity that starts. The second starts from the contact
 * screen and passes an empty lambda, so only the pages and their texts are checked. The rows are
 * visited in the list's order, and each visit starts by settling until the help fragment is
 * resumed again.
 */
package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment.SelfAssessmentGetHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpActivationCodesFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpPenaltiesChargesFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpRefundsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpTaxReturnsFragment

/**
 * Job 68's help pages through the program's ways in: the Self Assessment summary's help card, then each of the help's
 * activation codes, tax returns, refunds and penalties rows (its page, and its link in the browser); the same rows from
 * the contact tab's copy of the help.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelfAssessmentPaymentsHelpLaunchTest {

    /**
     * One help row: the text tapped in the help, the fragment class it must open, a sentence that
     * page must show, the id of the page's link view, and the full URL that link must start.
     */
    private class Page(val row: String, val screen: Class<out Fragment>, val text: String, val link: Int, val url: String)

    /**
     * An entry added here is visited by both tests; its row text is what tapText looks for in the
     * help's view.
     */
    private val pages = listOf(
        Page("Activation codes", SelfAssessmentPaymentsHelpActivationCodesFragment::class.java,
            "If your code has expired or you have lost it, you can ask for a new one.",
            R.id.sa_payments_help_activation_codes_button, "https://www.gov.uk/log-in-register-hmrc-online-services"),
        Page("Completing a tax return", SelfAssessmentPaymentsHelpTaxReturnsFragment::class.java,
            "You can check what you need to do to complete and send your Self Assessment tax return.",
            R.id.sa_payments_help_tax_returns_button, "https://www.gov.uk/self-assessment-tax-returns"),
        Page("Refunds", SelfAssessmentPaymentsHelpRefundsFragment::class.java,
            "If you have paid too much tax, you can find out how to claim a refund.",
            R.id.sa_payments_help_refunds_button, "https://www.gov.uk/claim-tax-refund"),
        Page("Understanding penalties and charges", SelfAssessmentPaymentsHelpPenaltiesChargesFragment::class.java,
            "You may get a penalty if you send your tax return or pay your tax bill late.",
            R.id.sa_payments_help_penalties_charges_button1, "https://www.gov.uk/estimate-self-assessment-penalties"),
    )

    /** From the help, the row's page; back to the help. Returns the page's view while it shows. */
    private fun openEach(activity: FragmentActivity, onPage: (Page, View) -> Unit) = pages.forEach { page ->
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentGetHelpFragment && it.isResumed } }
        /**
         * single requires exactly one help fragment; a second copy on the stack would make this
         * lookup fail.
         */
        tapText(Launch.screens(activity).single { it is SelfAssessmentGetHelpFragment }.requireView(), page.row)
        /**
         * isInstance checks the fragment's class at run time, so each Page's class drives the wait
         * and the lookup below.
         */
        Launch.settle { Launch.screens(activity).any { page.screen.isInstance(it) && it.view != null } }
        val view = Launch.screens(activity).single { page.screen.isInstance(it) }.requireView()
        assertTrue(Launch.texts(view).toString(), Launch.texts(view).contains(page.text))
        /**
         * onPage runs while the page is in front, before the back press, so a click it makes
         * reaches this page's view.
         */
        onPage(page, view)
        /**
         * The back press returns to the help. The next pass settles on the help being resumed
         * before it taps, so one row's page is never searched for the next row's text.
         */
        activity.onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun theHelpsRowsOpenTheirPagesAndTheirLinks() {
        val activity = selfAssessmentSummary()
        // The summary's amount is the settle condition, so the summary has loaded before the help
        // card is tapped.
        Launch.settle { Launch.texts(activity).contains("£850.25") }
        tapText(activity.window.decorView, "Help and information")
        // Set once, before any page opens, and kept for all four links.
        Launch.browserOnDevice("https")
        openEach(activity) { page, view ->
            while (shadowOf(activity).nextStartedActivity != null) Unit
            view.findViewById<View>(page.link).performClick()
            // peekNextStartedActivity leaves the intent queued for the read on the next line,
            // which removes it.
            Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
            assertEquals(page.url, shadowOf(activity).nextStartedActivity.data.toString())
        }
    }

    /** The same rows from the communication tab's copy of the help (the contact screen's Self Assessment row). */
    @Test
    fun fromTheContactTabTheHelpsRowsOpenTheirPages() {
        // Starts on the contact screen; its Self Assessment button opens the help, then the same
        // rows are visited with a lambda that clicks nothing.
        val activity = contactScreen()
        activity.findViewById<View>(R.id.button_self_assessment).performClick()
        openEach(activity) { _, _ -> }
    }
}
