package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpCannotPayFragment

/**
 * Job 68's page for a user who cannot pay on time (built, opened by nothing: the help's row opens its GOV.UK page), in the
 * main screen's host, signed in: its texts, and its payment-options link opens the GOV.UK page on difficulties paying.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelfAssessmentCannotPayHelpTest {

    @Test
    fun itsPaymentOptionsLinkOpensItsPage() {
        val activity = Launch.moneyMenu()
        val page = openUnrouted(activity, SelfAssessmentPaymentsHelpCannotPayFragment::class.java).requireView()
        assertTrue(Launch.texts(page).toString(), Launch.texts(page).contains("If you cannot pay on time"))

        Launch.browserOnDevice("https")
        while (shadowOf(activity).nextStartedActivity != null) Unit
        page.findViewById<View>(R.id.open_in_browser_time_payment).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        assertEquals("https://www.gov.uk/difficulties-paying-hmrc", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
