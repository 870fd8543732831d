package uk.gov.ralvavo.ptcalc.start

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown.ViewBreakdownFragment

/**
 * Job 64 as the program opens it: signed in, the money menu's Self Assessment row opens the summary, which shows the
 * stand-in's bill for the user's UTR: the next bill with its days left, the total owed, and the latest payment. Job 66
 * from there: its view breakdown button opens the breakdown of the charges still to come.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelfAssessmentSummaryLaunchTest {

    private fun summary(): FragmentActivity {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        Launch.screens(activity).filterIsInstance<DialogFragment>().singleOrNull()?.let {
            tapText(it.dialog!!.window!!.decorView, "Close")
            Launch.settle()
        }
        tapText(activity.window.decorView, "Self Assessment")
        Launch.settle { Launch.texts(activity).contains("£850.25") }
        return activity
    }

    @Test
    fun fromTheMoneyMenuToTheSummary() {
        val activity = summary()
        val texts = Launch.texts(activity)
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is SelfAssessmentSummaryFragment })
        assertTrue(texts.toString(), texts.contains("1234567890"))
        assertTrue(texts.toString(), texts.contains("£850.25"))
        assertTrue(texts.toString(), texts.contains("12 days left to pay"))
        assertTrue(texts.toString(), texts.contains("£120.50"))
    }

    @Test
    fun theSummarysBreakdown() {
        val activity = summary()
        tapText(activity.window.decorView, "View breakdown")
        Launch.settle { Launch.screens(activity).any { it is ViewBreakdownFragment && it.view != null } }
        Launch.settle { Launch.texts(activity).contains("£400.25") }
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("Charge IN2 for tax year 2024 to 2025"))
        assertTrue(texts.toString(), texts.contains("£400.25"))
        assertTrue(texts.toString(), texts.contains("£120.50"))
    }
}
