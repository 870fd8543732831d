package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlow
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeMoreCircumstancesFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesWebViewFragment

/**
 * Job 59's change of circumstances, in the renewal's host (TaxCreditsRenewalsActivity, started by intent): the "report
 * more changes" screen (ChangeMoreCircumstancesFragment, opened by nothing in the first commit: committed as the app's
 * navigator commits the renewal's screens) for the claim the renewal is making, and the change of circumstances' web
 * pages it opens.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCreditsChangeOfCircumstancesLaunchTest {

    private fun reportMoreChanges(): FragmentActivity {
        Launch.graph.getTaxCreditsRenewalFlowRepository().value = TaxCreditsRenewalFlow(forename = "JANE", surname = "SMITH",
            type = TaxCreditsRenewalFlowType.D_JOINT, hasPartner = true, nationalInsuranceNumber = "QQ123456C",
            partnerNationalInsuranceNumber = "QQ654321C")
        val intent = Intent(Launch.app, TaxCreditsRenewalsActivity::class.java)
        val activity = Robolectric.buildActivity(TaxCreditsRenewalsActivity::class.java, intent).setup().get()
        activity.navigator.commitFragment(activity.supportFragmentManager, ChangeMoreCircumstancesFragment(), "change_more_circumstances")
        Launch.settle { Launch.screens(activity).any { it is ChangeMoreCircumstancesFragment && it.isResumed } }
        return activity
    }

    /** The claim's message and the question; continuing with no option chosen asks for one. */
    @Test
    fun continuingWithNoOptionChosenAsksForOne() {
        val activity = reportMoreChanges()
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Report a change",
            "Report any other changes for the claim (QQ123456C, QQ654321C) before you finish your renewal.",
            "Do you need to report another change?", "Yes, report another change", "No, I have finished")))
        activity.findViewById<View>(R.id.continue_button).performClick()
        Launch.settle()
        assertTrue(Launch.texts(activity).contains("Select whether you need to report another change"))
    }

    /**
     * Reporting another change opens the change of circumstances' web pages on a web session the stand-in starts for the
     * signed-in user.
     */
    @Test
    fun reportingAnotherChangeOpensTheChangeOfCircumstancesPages() {
        Launch.signIn()
        val activity = reportMoreChanges()
        activity.findViewById<View>(R.id.reportRadioButton).performClick()
        activity.findViewById<View>(R.id.continue_button).performClick()
        fun pages() = Launch.screens(activity).filterIsInstance<ChangeOfCircumstancesWebViewFragment>().singleOrNull()
        Launch.settle { pages()?.view != null && shadowOf(pages()!!.getWebView()).lastLoadedUrl != null }
        assertTrue(Launch.texts(activity).contains("Report a change"))
        assertEquals(Launch.server().url() + "web-session/session-1", shadowOf(pages()!!.getWebView()).lastLoadedUrl)
    }
}
