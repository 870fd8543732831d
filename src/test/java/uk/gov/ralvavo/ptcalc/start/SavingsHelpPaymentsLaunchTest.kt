package uk.gov.ralvavo.ptcalc.start

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clipboard.ClipboardCopier
import app.help.di.AnalyticsReporter
import app.paymentreference.PaymentReference
import app.paymentreference.PaymentReferenceViewModel
import app.receiver.HolderRef
import app.storage.NotificationsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.AccountRepository
import uk.gov.ralvavo.ptcalc.app.audit.AuditEventTracker
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.ChooserBroadcastReceiver
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentamount.FenteLinPaymentAmountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentdetails.FenteLinPaymentDetailsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmethods.FenteLinPaymentMethodsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings.FenteLinPaymentTimingsFragment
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

    /**
     * Ways to pay in (the row threw): a payment details button opens the bank details with the stand-in account's number
     * as the reference; share sends them all through the chooser; the card on payment times opens that help.
     */
    @Test
    fun thePaymentMethodsRowLeadsToThePaymentDetails() {
        val activity = Savings.helpMenu()
        activity.findViewById<View>(R.id.payment_methods_row).performClick()
        settleOn<FenteLinPaymentMethodsFragment>(activity)
        activity.findViewById<View>(R.id.one_off_view_payment_details_button).performClick()
        settleOn<FenteLinPaymentDetailsFragment>(activity)
        Launch.settle()
        assertTrue(Launch.texts(activity).containsAll(listOf("Savings Accounts Service", "608080", "1100000000001")))

        activity.findViewById<View>(R.id.share_payment_details).performClick()
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.last { it.action == Intent.ACTION_CHOOSER }
        assertEquals("Account name: Savings Accounts Service\nSort code: 60-80-80\nAccount number: 10000001\n" +
            "Account type: Business account\nPayment reference: 1100000000001",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The share sheet reports the app chosen (its receiver, now declared): the share handler audits the share.
        activity.sendBroadcast(Intent(activity, ChooserBroadcastReceiver::class.java)
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("mail", "mail.Compose")))
        Launch.settle()
        assertTrue((Launch.graph.presenterProvider.get() as AuditEventTracker).auditEventRepository.events.any {
            it.auditType == "IxraDex" && it.path == "HelpPaymentDetailsShared"
        })

        activity.findViewById<View>(R.id.payment_timings).performClick()
        settleOn<FenteLinPaymentTimingsFragment>(activity)
    }

    /**
     * With no account held (its fetch failed), the payment details' reference is empty, not a crash on the missing
     * number; a bank detail tapped is still copied.
     */
    @Test
    fun withNoAccountHeldThePaymentReferenceIsEmpty() {
        val context: Context = RuntimeEnvironment.getApplication()
        val analytics = AnalyticsReporter(GtmScreenTracker(context, NotificationsRepository()), NoOpAnalyticsLogger(),
            NoOpExtendedAnalyticsLogger())
        val viewModel = PaymentReferenceViewModel(AccountRepository(), analytics, HolderRef(), ClipboardCopier(context))
        assertEquals(PaymentReference("", ""), viewModel.referenceLiveData.value)
        viewModel.copyReference("608080")
        assertEquals("608080", context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    private inline fun <reified T> settleOn(activity: FragmentActivity) {
        Launch.settle { Launch.screens(activity).any { it is T } }
        assertTrue(Launch.screens(activity).any { it is T })
    }
}
