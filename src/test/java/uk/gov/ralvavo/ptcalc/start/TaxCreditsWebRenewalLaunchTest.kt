package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonViewModel.TaxCreditsRenewalState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalWebViewJsBridge
import uk.gov.ralvavo.components.atom.button.PrimaryButton

/**
 * Job 59's web renewal, as the native renewal's host (TaxCreditsRenewalsActivity, started by intent with its declarations)
 * opens it: a claim renewed online (its renewal started with the stand-in: the reference checked, the claimant details
 * read) goes on to the renewal's web pages, whose page is given the bridge its scripts call; the page's route to the
 * change of circumstances opens their pages.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCreditsWebRenewalLaunchTest {

    @Test
    fun aClaimRenewedOnlineGoesOnToTheRenewalsWebPages() {
        Launch.serveRecords {
            add("/mobile-tax-credits-renewal/income/QQ123456C/tax-credits/200000000000013/auth",
                JsonObject().apply { addProperty("tcrAuthToken", "tcr-QQ123456C-1") })
            add("/mobile-tax-credits-renewal/declarations/200000000000013/claimant-details",
                JsonObject().apply { addProperty("hasPartner", false); addProperty("renewalFormType", "D") })
        }
        Launch.signIn()
        Launch.graph.getTaxCreditsRenewalDeclarationRepository().save(TaxCreditsRenewalDeclaration().apply {
            nino = "QQ123456C"
            barcodeNumber = "200000000000013"
            forename = "JOHN"
            surname = "SMITH"
            renewalStatus = "NOT_SUBMITTED"
            renewalFormType = "D"
            renewalStartDate = "06/04/2026"
            renewalEndDate = "05/04/2027"
        })
        val intent = Intent(Launch.app, TaxCreditsRenewalsActivity::class.java)
            .putExtra("renewal_state", TaxCreditsRenewalState.Declaration.INSTANCE)
        val activity: FragmentActivity = Robolectric.buildActivity(TaxCreditsRenewalsActivity::class.java, intent).setup().get()
        Launch.settle()
        // The card's button (it carries no text here: the renewal's user has no renewals' state in this build).
        cardButton(activity.window.decorView)!!.performClick()
        fun renewal() = Launch.screens(activity).filterIsInstance<TaxCreditsRenewalWebViewFragment>().singleOrNull()
        Launch.settle { renewal()?.view != null && shadowOf(renewal()!!.webView).lastLoadDataWithBaseURL != null }
        assertTrue(Launch.texts(activity).contains("Renew your tax credits"))
        val bridge = shadowOf(renewal()!!.webView).getJavascriptInterface("HMRCAndroid") as TaxCreditsRenewalWebViewJsBridge

        bridge.hook("{\"journeyOutcomeStatus\": \"RouteToChangeOfCircumstance\"}")
        Launch.settle { Launch.screens(activity).any { it is ChangeOfCircumstancesWebViewFragment } }
        assertTrue(Launch.screens(activity).none { it is TaxCreditsRenewalWebViewFragment && it.isResumed })
    }

    private fun cardButton(view: View): View? = if (view is PrimaryButton) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { cardButton(group.getChildAt(it)) } }
}
