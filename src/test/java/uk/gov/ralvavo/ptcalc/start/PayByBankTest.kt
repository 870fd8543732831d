package uk.gov.ralvavo.ptcalc.start

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import androidx.core.content.FileProvider
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount.PayDifferentAmountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.BankAccountMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment.ConfirmPaymentFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation.EmailConfirmationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatusFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView
import uk.gov.ralvavo.components.molecule.input.TextInputView
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import app.api.error.ServerError
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoFragment

/**
 * Jobs 70, 73 and 75 through the program's way in: signed in, the PAYE summary's past year with a simple assessment to pay,
 * its "pay this amount", then choose how to pay's "pay by bank": the payment session opens and the bank choice lists the
 * banks the service sends; a bank chosen, the email for the confirmation, then confirm payment with the session's
 * details, and confirming opens the bank's page for the payment; back from the bank, the payment's status.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PayByBankTest {

    @Test
    fun payByBankListsTheBanks() {
        val activity = payPastYear()
        payByBank(activity)
        Launch.settle { Launch.texts(activity).contains("Example Building Society") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).containsAll(listOf("Stand-in Bank", "Example Building Society")))
    }

    /** From the bank choice: a bank with one account chosen, the email for the confirmation. */
    private fun emailConfirmation(activity: FragmentActivity): View {
        payByBank(activity)
        Launch.settle { Launch.texts(activity).contains("Stand-in Bank") }
        tapText(activity.window.decorView, "Stand-in Bank")
        Launch.settle { Launch.screens(activity).any { it is EmailConfirmationFragment && it.view != null } }
        return Launch.screens(activity).single { it is EmailConfirmationFragment }.requireView()
    }

    @Test
    fun aBankChosenThenTheEmailThenConfirmingOpensTheBank() {
        val activity = payPastYear()
        val email = emailConfirmation(activity)
        email.findViewById<TextInputView>(R.id.email_input_view).editText.setText("sam@example.com")
        email.findViewById<View>(R.id.continue_button).performClick()
        // the session as the service holds it: the bank chosen, the amount being paid, the reference, each under its label
        Launch.settle { Launch.texts(activity).contains("We will send a confirmation to sam@example.com.") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).containsAll(
            listOf("Bank", "Stand-in Bank", "Payment reference", "XW006110000001", "Amount", "£1,600.00",
                "We will send a confirmation to sam@example.com.")))

        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.screens(activity).single { it is ConfirmPaymentFragment }.requireView().findViewById<View>(R.id.confirm_payment_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(opened.toString(), Launch.server().url() + "open-banking/authorise/id-1", opened.dataString)
    }

    /** The keyboard's done key on the email goes on as continue does (the field took a new line: the key went nowhere). */
    @Test
    fun theEmailFieldsDoneKeyGoesOn() {
        val activity = payPastYear()
        val field = emailConfirmation(activity).findViewById<TextInputView>(R.id.email_input_view).editText
        field.setText("sam@example.com")
        pressKeyboardAction(field)
        Launch.settle { Launch.texts(activity).contains("We will send a confirmation to sam@example.com.") }
        assertTrue(Launch.screens(activity).any { it is ConfirmPaymentFragment })
    }

    /**
     * Job 75: back from the bank (its open banking link into MainActivity), the payment's status as the service gives
     * it (completed, its return link not yet used: the program shows the payment as not complete).
     */
    @Test
    fun backFromTheBankThePaymentsStatus() = assertTheStatusNotFinished(backFromTheBank())

    /** The phone turned on the confirm page, then back from the bank: the status (the turned screen followed no status). */
    @Test
    fun turnedOnTheConfirmPageThenBackFromTheBankThePaymentsStatus() = assertTheStatusNotFinished(backFromTheBank(turned = true))

    /** Confirm payment tapped (the phone turned first where [turned]), the bank's page, then back from the bank. */
    private fun backFromTheBank(turned: Boolean = false): FragmentActivity {
        var activity = payPastYear()
        val email = emailConfirmation(activity)
        email.findViewById<View>(R.id.continue_button).performClick()
        val confirmReady = { a: FragmentActivity -> Launch.screens(a).any { it is ConfirmPaymentFragment && it.view != null && it.viewModel.mutablePaymentResult.value != null } }
        Launch.settle { confirmReady(activity) }
        if (turned) activity = Launch.recreated(activity).also { turnedActivity -> Launch.settle { confirmReady(turnedActivity) } }
        Launch.screens(activity).single { it is ConfirmPaymentFragment }.requireView().findViewById<View>(R.id.confirm_payment_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }

        val back = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tax.service.gov.uk/app/open-banking"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, back)
        Launch.settle { Launch.screens(activity).any { it is PaymentStatusFragment && it.view != null } }
        return activity
    }

    private fun assertTheStatusNotFinished(activity: FragmentActivity) =
        assertTrue(Launch.texts(activity).toString(), Launch.screens(activity).any { it is PaymentStatusFragment } &&
            Launch.texts(activity).contains("Go back to your bank to finish your payment."))

    /** A bank with several accounts: its accounts to choose from, and the one chosen goes on to the email. */
    @Test
    fun aBankWithSeveralAccountsAsksWhichOne() {
        val activity = payPastYear()
        val menu = bankAccounts(activity)
        assertTrue(Launch.texts(menu).toString(), Launch.texts(menu).containsAll(listOf("Example Personal", "Example Business")))
        tapText(menu, "Example Business")
        Launch.settle { Launch.screens(activity).any { it is EmailConfirmationFragment && it.view != null } }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is EmailConfirmationFragment })
    }

    /** The amount to pay entered ([pounds]): on to choose how to pay. */
    private fun enterAmount(activity: FragmentActivity, pounds: String) {
        val amount = Launch.screens(activity).single { it is PayDifferentAmountFragment }.requireView()
        amount.findViewById<CurrencyInputView>(R.id.how_much_to_pay_input).editText.setText(pounds)
        amount.findViewById<View>(R.id.how_much_to_pay_continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ChooseHowToPayFragment && it.view != null } }
    }

    /** Job 71 into 70: the past year's "pay a different amount", the amount entered, then by bank: the amount paid. */
    @Test
    fun aDifferentAmountPaidByBank() {
        val activity = payPastYear(R.id.pay_underpayment_different_amount_button)
        enterAmount(activity, "250.00")
        emailConfirmation(activity).findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.texts(activity).contains("£250.00") }
        assertTrue(Launch.texts(activity).toString(), Launch.screens(activity).any { it is ConfirmPaymentFragment } &&
            Launch.texts(activity).containsAll(listOf("Stand-in Bank", "£250.00")))
    }

    /** An amount refused (a third decimal place): the field's error, gone once the amount is typed again. */
    @Test
    fun aRefusedAmountsErrorGoesWhenTheAmountChanges() {
        val activity = payPastYear(R.id.pay_underpayment_different_amount_button)
        val input = Launch.screens(activity).single { it is PayDifferentAmountFragment }.requireView().findViewById<CurrencyInputView>(R.id.how_much_to_pay_input)
        input.editText.setText("12.345")
        Launch.screens(activity).single { it is PayDifferentAmountFragment }.requireView().findViewById<View>(R.id.how_much_to_pay_continue_button).performClick()
        Launch.settle()
        assertTrue(input.error != null)
        input.editText.setText("12.34")
        Launch.settle()
        assertEquals(null, input.error)
    }

    /** An amount typed with a pound sign and a thousands comma: the field keeps its number, and it goes on. */
    @Test
    fun anAmountTypedWithItsPoundSignGoesOn() {
        val activity = payPastYear(R.id.pay_underpayment_different_amount_button)
        val amount = Launch.screens(activity).single { it is PayDifferentAmountFragment }.requireView()
        val field = amount.findViewById<CurrencyInputView>(R.id.how_much_to_pay_input).editText
        field.onCreateInputConnection(EditorInfo())!!.commitText("£1,250.00", 1)
        assertEquals("1250.00", field.text.toString())
        amount.findViewById<View>(R.id.how_much_to_pay_continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ChooseHowToPayFragment && it.view != null } }
        assertTrue(Launch.screens(activity).any { it is ChooseHowToPayFragment })
    }

    /**
     * The Self Assessment summary's "pay a different amount" (nav_graph_self_assessment's action), then by bank: the
     * payment's reference is the UTR with its K.
     */
    @Test
    fun aSelfAssessmentAmountPaidByBank() {
        val activity = selfAssessmentSummary()
        Launch.settle { Launch.texts(activity).contains("£850.25") }
        tapText(activity.window.decorView, "Pay a different amount")
        Launch.settle { Launch.screens(activity).any { it is PayDifferentAmountFragment && it.view != null } }
        enterAmount(activity, "100.00")
        emailConfirmation(activity).findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.texts(activity).contains("£100.00") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).containsAll(listOf("Stand-in Bank", "1234567890K", "£100.00")))
    }

    /**
     * The service holding the user as deceased (its 410, which the stand-in never answers, handed to choose how to pay as
     * its payment session's failure): the call-us screen's buttons read the numbers they dial.
     */
    @Test
    fun aDeceasedUsersCallButtonsShowTheNumbers() {
        val activity = payPastYear()
        (Launch.screens(activity).single { it is ChooseHowToPayFragment } as ChooseHowToPayFragment).viewModel.handleError(ServerError(410))
        Launch.settle { Launch.screens(activity).any { it is ErrorWithCallInfoFragment && it.view != null } }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).containsAll(listOf("Call 0000 000 0000", "Call +00 000 000 0000")))
    }

    /**
     * A bank chosen, then the bank choice left (back) before the service answers the choice; pay by bank again: the bank
     * choice, not the email (the late answer went on, into the next payment's session, which had no bank set).
     */
    @Test
    fun aBankChoiceLeftBeforeItsAnswerIsNotTheNextPaymentsChoice() {
        val held = CountDownLatch(1)
        var answered = false
        val front = Launch.frontAnswering("/none", 500, "")
        val onward = front.dispatcher
        front.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.startsWith("/mobile/payments/banks/")) held.await(20, TimeUnit.SECONDS)
                return onward.dispatch(request).also { answered = request.path!!.startsWith("/mobile/payments/banks/") || answered }
            }
        }
        val activity = payPastYear()
        payByBank(activity)
        Launch.settle { Launch.texts(activity).contains("Stand-in Bank") }
        tapText(activity.window.decorView, "Stand-in Bank")
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is ChooseHowToPayFragment && it.isResumed } }
        held.countDown()
        Launch.settle { answered }
        Launch.settle()

        payByBank(activity)
        Launch.settle()
        front.shutdown()
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is ChooseYourBankFragment && it.isResumed } &&
            Launch.screens(activity).none { it is EmailConfirmationFragment })
    }

    /** The account menu's way back: no account chosen, the bank choice again. */
    @Test
    fun theAccountMenusWayBack() {
        val activity = payPastYear()
        tapText(bankAccounts(activity), "Back to the list of banks")
        Launch.settle { Launch.screens(activity).none { it is BankAccountMenuFragment } }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).none { it is BankAccountMenuFragment } &&
            Launch.screens(activity).any { it is ChooseYourBankFragment && it.isResumed })
    }

    /** An address not in the form of one: the field's error, and the screen stays. */
    @Test
    fun anEmailNotInTheRightFormIsRefused() {
        val activity = payPastYear()
        val email = emailConfirmation(activity)
        email.findViewById<TextInputView>(R.id.email_input_view).editText.setText("sam at example")
        email.findViewById<View>(R.id.continue_button).performClick()
        Launch.settle()
        assertEquals("Enter an email address in the correct format, like name@example.com",
            email.findViewById<TextInputView>(R.id.email_input_view).error?.toString())
        assertFalse(Launch.screens(activity).any { it is ConfirmPaymentFragment })
    }

    /**
     * The banks not fetched (the service has none for the user: 404): the screen's panel to try again or go back; once the
     * service has them, try again lists them.
     */
    @Test
    fun banksNotFetched() {
        Launch.serveRecords { remove("/mobile/payments/banks") }
        val activity = payPastYear()
        payByBank(activity)
        Launch.settle { Launch.texts(activity).contains("Sorry, we could not get the list of banks") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Sorry, we could not get the list of banks"))
        assertFalse(Launch.texts(activity).contains("Stand-in Bank"))

        Launch.serveRecords {}
        Launch.signIn()
        Launch.tap(Launch.screens(activity).single { it is ChooseYourBankFragment }.requireView(), "Try again")
        Launch.settle { Launch.texts(activity).contains("Stand-in Bank") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Stand-in Bank") &&
            !Launch.texts(activity).contains("Sorry, we could not get the list of banks"))
    }

    /**
     * Back from the bank on a later run (the session stored then), the payment verified and the session finished as the
     * service holds it ([session] edited): the payment's status.
     */
    private fun verifiedFromAnEarlierRun(session: JsonObject.() -> Unit = {}): FragmentActivity {
        Launch.serveRecords {
            getAsJsonObject("/mobile/payments/sessions/session-1").apply {
                addProperty("state", "PaymentFinalised")
                addProperty("paymentDate", "2025-01-10")
                session()
            }
            add("/mobile/payments/payments/session-1", JsonObject().apply { addProperty("status", "Verified") })
        }
        Launch.graph.defaultSharedPreferences().edit().putString("sessionDataId", "session-1").putString("sessionTaxType", "SELF_ASSESSMENT").commit()
        val activity = Launch.moneyMenu()
        Launch.closeMessages(activity)
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tax.service.gov.uk/app/open-banking"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, back)
        Launch.settle { Launch.screens(activity).any { it is PaymentStatusFragment && it.view != null } }
        return activity
    }

    /** A payment made now: its summary's rows under their labels, and no word of changing a scheduled payment. */
    @Test
    fun aPaymentMadeNowsStatus() {
        val texts = Launch.texts(verifiedFromAnEarlierRun())
        assertTrue(texts.toString(), texts.containsAll(listOf("Payment being processed", "1234567890K", "Tax", "Self Assessment",
            "Date paid", "10 January 2025", "Amount", "£120.50")))
        assertFalse(texts.toString(), texts.contains("You can make changes to this payment until the day before it is due to be taken."))
    }

    /** A payment for a later date: the date it is to be paid and the day it was scheduled, and how to change it (once). */
    @Test
    fun aScheduledPaymentsStatus() {
        val texts = Launch.texts(verifiedFromAnEarlierRun { addProperty("maybeFutureDate", "2025-02-01") })
        assertTrue(texts.toString(), texts.containsAll(listOf("Date to be paid", "1 February 2025", "Scheduled on", "10 January 2025")))
        assertEquals(texts.toString(), 1, texts.count { it == "You can make changes to this payment until the day before it is due to be taken." })
    }

    /** The payment service shuttered at [path] (521) with a notice that does not parse, met by [steps]: the shutter on that screen. */
    private fun shutterAt(path: String, steps: (FragmentActivity) -> Unit) {
        val front = Launch.frontAnswering(path, 521, "")
        val activity = payPastYear()
        steps(activity)
        Launch.settle { activity.findViewById<View>(R.id.error_status_view)?.isShown == true }
        front.shutdown()
        assertTrue(Launch.screens(activity).toString(), activity.findViewById<View>(R.id.error_status_view).isShown)
    }

    @Test
    fun aShutteredSessionStartShowsTheShutter() = shutterAt("/mobile/payments/sessions?") { payByBank(it) }

    @Test
    fun aShutteredBankListShowsTheShutter() = shutterAt("/mobile/payments/banks?") { payByBank(it) }

    @Test
    fun aShutteredBankChoiceShowsTheShutter() = shutterAt("/mobile/payments/banks/") { activity ->
        payByBank(activity)
        Launch.settle { Launch.texts(activity).contains("Stand-in Bank") }
        tapText(activity.window.decorView, "Stand-in Bank")
    }

    @Test
    fun aShutteredEmailShowsTheShutter() = shutterAt("/mobile/payments/sessions/id-1/set-email") { activity ->
        val email = emailConfirmation(activity)
        email.findViewById<TextInputView>(R.id.email_input_view).editText.setText("sam@example.com")
        email.findViewById<View>(R.id.continue_button).performClick()
    }

    @Test
    fun aShutteredSessionShowsTheShutter() = shutterAt("/mobile/payments/sessions/id-1?") {
        emailConfirmation(it).findViewById<View>(R.id.continue_button).performClick()
    }

    @Test
    fun aShutteredPaymentShowsTheShutter() = shutterAt("/mobile/payments/payments/id-1") { activity ->
        emailConfirmation(activity).findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ConfirmPaymentFragment && it.view != null && it.viewModel.mutablePaymentResult.value != null } }
        Launch.screens(activity).single { it is ConfirmPaymentFragment }.requireView().findViewById<View>(R.id.confirm_payment_button).performClick()
    }

    /** "Save a copy" shares the payment's receipt as a PDF file, named as one. */
    @Test
    fun aPaymentsSavedCopyIsSharedAsAPdfFile() {
        val activity = verifiedFromAnEarlierRun()
        activity.findViewById<View>(R.id.save_copy_button).performClick()
        Launch.settle()
        // FileProvider keeps this test's data directory as its root in a static cache (see InAppPdfLaunchTest): forgotten.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", share.type)
        assertEquals("self-assessment-payment.pdf", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }
}
