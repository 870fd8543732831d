package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonViewModel.TaxCreditsRenewalState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationCardAdapter
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationCardViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.shuttered.TaxCreditsRenewalShutteredFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalWebViewFragment
import uk.gov.ralvavo.components.molecule.input.TextInputView

/**
 * Jobs 58 and 60, the native renewal, as its host is started (TaxCreditsRenewalsActivity, by intent with the state its
 * "renewal_state" extra names): the renewals-closed screen, the details (a reference sent to the stand-in: one it does
 * not know, one it knows going on to the web renewal), the declarations overview.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCreditsNativeRenewalLaunchTest {

    private fun renewal(state: TaxCreditsRenewalState): FragmentActivity {
        val intent = Intent(Launch.app, TaxCreditsRenewalsActivity::class.java).putExtra("renewal_state", state)
        val activity = Robolectric.buildActivity(TaxCreditsRenewalsActivity::class.java, intent).setup().get()
        Launch.settle()
        return activity
    }

    /** Job 60: renewals closed, the shuttered state's title and message under the screen's title; back closes it. */
    @Test
    fun theRenewalsClosedScreenShowsTheShutter() {
        val activity = renewal(TaxCreditsRenewalState.Shuttered(ShutteredState("Renewals have closed", "Renew from 1 May.")))
        assertTrue(Launch.screens(activity).any { it is TaxCreditsRenewalShutteredFragment })
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Renewals closed", "Renewals have closed", "Renew from 1 May.")))
        // The back key as the device hands it to the activity (its onBackPressed, not the dispatcher's callbacks).
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Job 58's details, signed in: the reference entered (formatted in threes) and sent with the user's NI number; the
     * stand-in knows no such renewal, so the reference is not recognised.
     */
    @Test
    fun aReferenceTheServiceDoesNotKnowIsNotRecognised() {
        Launch.moneyMenu()
        val activity = renewal(TaxCreditsRenewalState.Detail.INSTANCE)
        assertTrue(Launch.screens(activity).any { it is TaxCreditsRenewalDetailsFragment })
        val input = activity.findViewById<TextInputView>(uk.gov.ralvavo.ptcalc.R.id.postcode_body)
        input.editText.setText("123456789012345")
        Launch.settle()
        assertTrue(input.editText.text.toString() == "123-456-789-012-345")
        activity.findViewById<View>(uk.gov.ralvavo.ptcalc.R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is DialogFragment } }
        val dialog = Launch.screens(activity).filterIsInstance<DialogFragment>().single()
        assertTrue(Launch.texts(dialog.requireDialog().window!!.decorView).contains("Renewal reference not recognised"))
    }

    /**
     * Job 58's details, signed in: a reference the stand-in knows is checked and the claimant details read under it, so
     * the renewal goes on to its web pages.
     */
    @Test
    fun aReferenceTheServiceKnowsGoesOnToTheRenewalsWebPages() {
        Launch.serveRecords {
            add("/mobile-tax-credits-renewal/income/QQ123456C/tax-credits/200000000000013/auth",
                JsonObject().apply { addProperty("tcrAuthToken", "tcr-QQ123456C-1") })
            add("/mobile-tax-credits-renewal/declarations/200000000000013/claimant-details?surname=tcr-QQ123456C-1",
                JsonObject().apply { addProperty("hasPartner", false); addProperty("renewalFormType", "D") })
        }
        Launch.moneyMenu()
        val activity = renewal(TaxCreditsRenewalState.Detail.INSTANCE)
        activity.findViewById<TextInputView>(uk.gov.ralvavo.ptcalc.R.id.postcode_body).editText.setText("200000000000013")
        Launch.settle()
        activity.findViewById<View>(uk.gov.ralvavo.ptcalc.R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsRenewalWebViewFragment } }
        assertTrue(Launch.screens(activity).any { it is TaxCreditsRenewalWebViewFragment })
        assertTrue(Launch.screens(activity).none { it is DialogFragment })
    }

    /**
     * Job 58's declarations: a claim not yet renewed, with nothing saved about it by the renewal's web pages (the
     * device's Realm database, as EmptyRenewalStore stands in for it, holds none), offers the renewal online.
     */
    @Test
    fun theDeclarationsShowTheClaimsRenewals() {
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
        val activity = renewal(TaxCreditsRenewalState.Declaration.INSTANCE)
        assertTrue(Launch.screens(activity).any { it is TaxCreditsRenewalDeclarationFragment })
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your declarations", "You have completed 0 of 1 renewals",
            "Renewal 1: JOHN SMITH", "From 6 April 2026 to 5 April 2027", "Renew online")))
    }

    /** Job 58's declarations: a card's view rebound to another card, as the list recycles it, leaves the first card's page. */
    @Test
    fun aCardViewReboundToAnotherCardKeepsTheFirstCardsPage() {
        listOf("NOT_SUBMITTED", "COMPLETE").forEach { status ->
            Launch.graph.getTaxCreditsRenewalDeclarationRepository().save(TaxCreditsRenewalDeclaration().apply {
                nino = "QQ123456C"; barcodeNumber = "200000000000013"; renewalStatus = status })
        }
        val list = renewal(TaxCreditsRenewalState.Declaration.INSTANCE).findViewById<RecyclerView>(uk.gov.ralvavo.ptcalc.R.id.list_view)
        val adapter = list.adapter as TaxCreditsRenewalDeclarationCardAdapter
        val first = adapter.items[0] as TaxCreditsRenewalDeclarationCardViewModel
        adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        assertEquals(1, first.completedTabs)
    }
}
