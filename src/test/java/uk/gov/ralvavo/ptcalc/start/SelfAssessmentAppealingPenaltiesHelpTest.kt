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
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpAppealingPenaltiesFragment

/**
 * Job 68's page on appealing against penalties (built, opened by nothing: the help's row opens its GOV.UK page), in the
 * main screen's host, signed in: its pay online button's text, and its appeal button opens the page on when to appeal
 * (the startup names none here: the help's own).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelfAssessmentAppealingPenaltiesHelpTest {

    @Test
    fun itsAppealButtonOpensThePageOnWhenToAppeal() {
        val activity = Launch.moneyMenu()
        val page = openUnrouted(activity, SelfAssessmentPaymentsHelpAppealingPenaltiesFragment::class.java).requireView()
        assertTrue(Launch.texts(page).toString(), Launch.texts(page).contains("Pay your tax bill online"))

        Launch.browserOnDevice("https")
        while (shadowOf(activity).nextStartedActivity != null) Unit
        page.findViewById<View>(R.id.sa_payments_help_appealing_penalties_appeal_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        assertEquals("https://www.gov.uk/guidance/check-when-to-appeal-a-self-assessment-penalty-for-late-filing-or-late-payment",
            shadowOf(activity).nextStartedActivity.data.toString())
    }
}
