package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentamount.FenteLinPaymentAmountFragment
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

    private inline fun <reified T> settleOn(activity: FragmentActivity) {
        Launch.settle { Launch.screens(activity).any { it is T } }
        assertTrue(Launch.screens(activity).any { it is T })
    }
}
