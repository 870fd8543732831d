package uk.gov.ralvavo.ptcalc.start

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.BankTransferFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.HowLongPaymentsTakeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount.PayDifferentAmountFragment

/**
 * Job 74 through the program's way in: choose how to pay's bank details row opens paying by bank transfer, with the
 * accounts to pay into and the payment's reference; a detail tapped is copied; its links lead on to how long payments
 * take and to pay by bank (the payment session opened, the bank choice).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class BankTransferLaunchTest {

    /** Choose how to pay's bank details row: the bank transfer screen's view. */
    private fun bankTransfer(activity: FragmentActivity): View {
        Launch.screens(activity).single { it is ChooseHowToPayFragment }.requireView().findViewById<View>(R.id.bank_details_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is BankTransferFragment && it.view != null } }
        return Launch.screens(activity).single { it is BankTransferFragment }.requireView()
    }

    /** The Self Assessment summary's "pay a different amount", £100 entered: choose how to pay. */
    private fun selfAssessmentPayment(): FragmentActivity {
        val activity = selfAssessmentSummary()
        Launch.settle { Launch.texts(activity).contains("£850.25") }
        tapText(activity.window.decorView, "Pay a different amount")
        Launch.settle { Launch.screens(activity).any { it is PayDifferentAmountFragment && it.view != null } }
        val amount = Launch.screens(activity).single { it is PayDifferentAmountFragment }.requireView()
        amount.findViewById<CurrencyInputView>(R.id.how_much_to_pay_input).editText.setText("100.00")
        amount.findViewById<View>(R.id.how_much_to_pay_continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ChooseHowToPayFragment && it.view != null } }
        return activity
    }

    /** Self Assessment: both accounts with the labelled reference (the UTR with its K); a tapped detail goes to the clipboard. */
    @Test
    fun selfAssessmentsBankDetailsAndTheirCopy() {
        val activity = selfAssessmentPayment()
        val screen = bankTransfer(activity)
        val texts = Launch.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("HMRC Cumbernauld", "12001039", "HMRC Shipley", "12001020", "Payment reference", "1234567890K")))

        // the account number is spoken digit by digit, not as its copy action's label (which took the description's place)
        assertEquals("1 2 0 0 1 0 2 0", screen.findViewById<MultiColumnRowView>(R.id.shipley_account_number).text3View.contentDescription)
        screen.findViewById<MultiColumnRowView>(R.id.shipley_account_number).text3View.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("12001020", clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.findViewById<View>(R.id.how_long_do_payments_take_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is HowLongPaymentsTakeFragment && it.view != null } }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is HowLongPaymentsTakeFragment })
    }

    /** A simple assessment (the PAYE past year's "pay this amount"): the Self Assessment account is not shown; pay by bank opens the bank choice. */
    @Test
    fun aSimpleAssessmentPaidByBankFromTheBankDetails() {
        val activity = payPastYear()
        val screen = bankTransfer(activity)
        val texts = Launch.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("HMRC Shipley", "12001020")))
        assertFalse(texts.toString(), texts.contains("HMRC Cumbernauld"))

        screen.findViewById<View>(R.id.pay_by_bank_button).performClick()
        Launch.settle { Launch.texts(activity).contains("Stand-in Bank") }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is ChooseYourBankFragment })
    }

    /** No connection when the payment session is opened: the no-internet message, and the bank details stay. */
    @Test
    fun offlineWhenPayingByBank() {
        val activity = payPastYear()
        val screen = bankTransfer(activity)
        Launch.server().stop()
        screen.findViewById<View>(R.id.pay_by_bank_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is NavigationMessageDialogFragment })
        assertFalse(Launch.screens(activity).any { it is ChooseYourBankFragment })
    }
}
