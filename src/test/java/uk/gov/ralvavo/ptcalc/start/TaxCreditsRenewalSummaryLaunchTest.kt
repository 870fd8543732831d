/*
 * Puts a joint renewal flow and a submitted declaration into the app graph, then builds the
 * renewals host through Robolectric and commits the summary through the host's own navigator. It
 * checks the summary's texts, taps its primary button, and checks that the declaration screen is
 * resumed in its place. Each check first calls Launch.settle with the condition it depends on.
 */
package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlow
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalSummaryFragment

/**
 * Job 59's renewal summary, in the renewal's host (TaxCreditsRenewalsActivity, started by intent): the page that says
 * the renewal was received (TaxCreditsRenewalSummaryFragment, opened by nothing in the first commit: committed as the
 * app's navigator commits the renewal's screens), for the claim the renewal was made for; its button goes on to the
 * declarations.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCreditsRenewalSummaryLaunchTest {

    @Test
    fun theSummarySaysTheRenewalWasReceivedAndGoesOnToTheDeclarations() {
        // The claim sentence checked below shows this flow's two national insurance numbers in
        // brackets, main claimant first and partner second, joined by ", ".
        Launch.graph.getTaxCreditsRenewalFlowRepository().value = TaxCreditsRenewalFlow(forename = "JANE", surname = "SMITH",
            type = TaxCreditsRenewalFlowType.D_JOINT, hasPartner = true, nationalInsuranceNumber = "QQ123456C",
            partnerNationalInsuranceNumber = "QQ654321C")
        // Saved before the host is built, as is the flow above; its nino matches the flow's first
        // number.
        Launch.graph.getTaxCreditsRenewalDeclarationRepository().save(TaxCreditsRenewalDeclaration().apply {
            nino = "QQ123456C"
            barcodeNumber = "200000000000013"
            renewalStatus = "SUBMITTED_AND_PROCESSING"
            renewalStartDate = "06/04/2026"
            renewalEndDate = "05/04/2027"
        })
        val intent = Intent(Launch.app, TaxCreditsRenewalsActivity::class.java)
        // setup() takes the activity through create, start and resume, so the navigator is ready
        // before the commit below.
        val activity: FragmentActivity = Robolectric.buildActivity(TaxCreditsRenewalsActivity::class.java, intent).setup().get()
        val summary = TaxCreditsRenewalSummaryFragment()
        (activity as TaxCreditsRenewalsActivity).navigator.commitFragment(activity.supportFragmentManager, summary, "tax_credits_renewal_summary")
        // Reading texts before the summary is resumed could miss its views.
        Launch.settle { summary.isResumed }

        val texts = Launch.texts(activity)
        // The assertion message is the full text list, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Renewal received", "We have received your renewal",
            "Your tax credits renewal for the claim (QQ123456C, QQ654321C) has been sent.", "Continue", "Save a copy of this page")))
        summary.binding.primaryButton.performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsRenewalDeclarationFragment && it.isResumed } }
        // The summary may stay in the back stack, so the check is only that it is no longer the
        // resumed screen.
        assertTrue(Launch.screens(activity).none { it is TaxCreditsRenewalSummaryFragment && it.isResumed })
    }
}
