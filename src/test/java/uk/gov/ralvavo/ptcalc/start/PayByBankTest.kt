package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment

/**
 * Job 70 through the program's way in: signed in, the PAYE summary's past year with a simple assessment to pay, its
 * "pay this amount", then choose how to pay's "pay by bank": the payment session opens and the bank choice lists the
 * banks the service sends.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PayByBankTest {

    /** From the launcher to choose how to pay for the past year's amount owed. */
    private fun chooseHowToPay(): FragmentActivity {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        val message = Launch.screens(activity).filterIsInstance<DialogFragment>().single()
        tapText(message.dialog!!.window!!.decorView, "Close")
        Launch.settle()
        tapText(activity.window.decorView, "PAYE")
        Launch.settle { Launch.texts(activity).contains("Acme Ltd") }
        Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.update_previous_years_link).performClick()
        Launch.settle { Launch.screens(activity).any { it is PayeSelectTaxYearFragment && it.view != null } }
        Launch.screens(activity).single { it is PayeSelectTaxYearFragment }.requireView()
            .findViewById<View>(R.id.previous_year_zalne_tix_button_1_underpayment).performClick()
        Launch.settle { Launch.texts(activity).contains("£3,086.00") }
        Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView().findViewById<View>(R.id.pay_underpayment_amount_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ChooseHowToPayFragment && it.view != null } }
        return activity
    }

    private fun payByBank(activity: FragmentActivity) {
        Launch.screens(activity).single { it is ChooseHowToPayFragment }.requireView().findViewById<View>(R.id.pay_by_bank_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ChooseYourBankFragment && it.view != null } }
    }

    @Test
    fun payByBankListsTheBanks() {
        val activity = chooseHowToPay()
        payByBank(activity)
        Launch.settle { Launch.texts(activity).contains("Example Building Society") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).containsAll(listOf("Stand-in Bank", "Example Building Society")))
    }

    /** The banks not fetched (the service has none for the user: 404): the screen's panel to try again or go back. */
    @Test
    fun banksNotFetched() {
        Launch.serve { records(this).remove("/mobile/payments/banks") }
        val activity = chooseHowToPay()
        payByBank(activity)
        Launch.settle { Launch.texts(activity).contains("Sorry, we could not get the list of banks") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Sorry, we could not get the list of banks"))
        assertFalse(Launch.texts(activity).contains("Stand-in Bank"))
    }

    private fun records(data: JsonObject): JsonObject =
        data.getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
}
