package uk.gov.ralvavo.ptcalc.start

import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentamount.FenteLinPaymentAmountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmissing.FenteLinPaymentMissingFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorFragment

/**
 * Job 80's help menu rows on paying in, as the program opens them (communication tab, contact, the savings row): each
 * row's page with its data from the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SavingsHelpPaymentsLaunchTest {

    /** How much to pay in (the row threw): its page, whose calculator button opens the savings calculator. */
    @Test
    fun thePaymentAmountRowOpensItsPage() {
        val activity = Savings.helpMenu()
        activity.findViewById<View>(R.id.payment_amount_row).performClick()
        settleOn<FenteLinPaymentAmountFragment>(activity)
        assertTrue(Launch.texts(activity).contains("You can pay in up to £50 each calendar month."))
        activity.findViewById<View>(R.id.savings_calculator_button).performClick()
        settleOn<CustomerSavingsCalculatorFragment>(activity)
    }

    /**
     * A payment missing (the row threw): the bank details to pay into and the stand-in account's number as the reference;
     * a tap on the reference copies it.
     */
    @Test
    fun thePaymentMissingRowShowsTheAccountsReference() {
        val activity = Savings.helpMenu()
        activity.findViewById<View>(R.id.payment_missing_row).performClick()
        settleOn<FenteLinPaymentMissingFragment>(activity)
        Launch.settle()
        assertTrue(Launch.texts(activity).containsAll(listOf("Savings Accounts Service", "608080", "1100000000001")))
        activity.findViewById<MultiColumnRowView>(R.id.payment_reference).getText3View().performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("1100000000001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private inline fun <reified T> settleOn(activity: FragmentActivity) {
        Launch.settle { Launch.screens(activity).any { it is T } }
        assertTrue(Launch.screens(activity).any { it is T })
    }
}
