package uk.gov.ralvavo.ptcalc.start

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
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
        val activity = selfAssessmentSummary()
        Launch.settle { Launch.texts(activity).contains("£850.25") }
        tapText(activity.window.decorView, "Help and information")
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentGetHelpFragment && it.view != null } }
        tapText(Launch.screens(activity).single { it is SelfAssessmentGetHelpFragment }.requireView(), "A payment is not showing")
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentPaymentsHelpPaymentNotShowingFragment && it.view != null } }
        val page = Launch.screens(activity).single { it is SelfAssessmentPaymentsHelpPaymentNotShowingFragment }.requireView()
        assertTrue(Launch.texts(page).toString(), Launch.texts(page).contains("If your payment is still not showing, contact us."))

        // a browser on the device that opens https links (Launch.browserOnDevice's takes http)
        val browser = ComponentName("org.example.browser", "BrowserActivity")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        }
        while (shadowOf(activity).nextStartedActivity != null) Unit
        page.findViewById<View>(R.id.sa_payments_help_payment_not_showing_contact_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        assertEquals("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment",
            shadowOf(activity).nextStartedActivity.data.toString())
    }
}
