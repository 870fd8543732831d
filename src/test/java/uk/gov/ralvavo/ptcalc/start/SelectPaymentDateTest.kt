package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import app.payment.PaymentSessionState
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.BankAccountMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation.EmailConfirmationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate.FutureDatePickerValidator
import uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate.SelectPaymentDateFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment

/**
 * Job 72 through the program's way in: a past year's simple assessment due in ten days, paid by bank from an account that
 * takes future-dated payments: the bank choice leads to the payment date, whose picker runs from today to the due date;
 * a later date chosen is sent to the service (the session's future date), then the email for the confirmation.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelectPaymentDateTest {

    private fun day(daysFromToday: Int): Calendar =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromToday) }

    private fun text(day: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(day.time)

    /** From the launcher to the payment date, the past year's amount due in ten days. */
    private fun paymentDate(): FragmentActivity {
        Launch.serve {
            getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
                .getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonObject("pelriZo")
                .getAsJsonArray("taxYears")[0].asJsonObject.getAsJsonArray("reconciliations")[0].asJsonObject
                .addProperty("dueDate", text(day(10)))
        }
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        Launch.screens(activity).filterIsInstance<DialogFragment>().singleOrNull()?.let {
            tapText(it.dialog!!.window!!.decorView, "Close")
            Launch.settle()
        }
        tapText(activity.window.decorView, "PAYE")
        Launch.settle { Launch.texts(activity).contains("Acme Ltd") }
        Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.update_previous_years_link).performClick()
        Launch.settle { Launch.screens(activity).any { it is PayeSelectTaxYearFragment && it.view != null } }
        Launch.screens(activity).single { it is PayeSelectTaxYearFragment }.requireView()
            .findViewById<View>(R.id.previous_year_zalne_tix_button_1_underpayment).performClick()
        Launch.settle { Launch.texts(activity).contains("£3,086.00") }
        Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView()
            .findViewById<View>(R.id.pay_underpayment_amount_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ChooseHowToPayFragment && it.view != null } }
        Launch.screens(activity).single { it is ChooseHowToPayFragment }.requireView().findViewById<View>(R.id.pay_by_bank_button).performClick()
        Launch.settle { Launch.texts(activity).contains("Example Building Society") && Launch.screens(activity).any { it is ChooseYourBankFragment } }
        tapText(activity.window.decorView, "Example Building Society")
        Launch.settle { Launch.screens(activity).any { it is BankAccountMenuFragment && it.dialog != null } }
        tapText(Launch.screens(activity).filterIsInstance<BankAccountMenuFragment>().single().dialog!!.window!!.decorView, "Example Personal")
        Launch.settle { Launch.screens(activity).any { it is SelectPaymentDateFragment && it.view != null } }
        return activity
    }

    @Test
    fun aLaterDateChosenIsSentThenTheEmail() {
        val activity = paymentDate()
        val dueText = SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH).format(day(10).time)
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("You must pay by $dueText."))

        val screen = Launch.screens(activity).single { it is SelectPaymentDateFragment }.requireView()
        screen.findViewById<View>(R.id.payment_date_summary_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is MaterialDatePicker<*> && it.view != null } }
        @Suppress("UNCHECKED_CAST")
        val picker = Launch.screens(activity).single { it is MaterialDatePicker<*> } as MaterialDatePicker<Long>
        // the picker's limits: from today to the due date
        val limits = picker.requireArguments().getParcelable<com.google.android.material.datepicker.CalendarConstraints>(
            "CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        assertTrue(limits.isValid(utcDay(day(10))) && limits.isValid(utcDay(day(0))))
        assertFalse(limits.isValid(utcDay(day(11))))

        // a day five days on picked (the picker's own selection), then OK
        val chosen = utcDay(day(5))
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>)
            .select(chosen)
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        Launch.settle()
        screen.findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is EmailConfirmationFragment && it.view != null } }

        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is EmailConfirmationFragment })
        val payment = (Launch.graph.lazyProviderK.get() as PaymentSessionState).state!!
        assertEquals(text(day(5)), text(Calendar.getInstance().apply { time = payment.maybeFutureDate!! }))
    }

    /** The picker works in UTC days (its selection is the day's midnight in UTC). */
    private fun utcDay(day: Calendar): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    }.timeInMillis

    /** The lower limit is the whole of its first day; the upper limit is the due date's time itself. */
    @Test
    fun thePickersLimits() {
        val start = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 3, 15, 30) }.timeInMillis
        val end = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 10, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val validator = FutureDatePickerValidator(start, end)
        val morningOfFirstDay = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 3, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        assertTrue(validator.isValid(morningOfFirstDay))
        assertFalse(validator.isValid(morningOfFirstDay - 1))
        assertTrue(validator.isValid(end))
        assertFalse(validator.isValid(end + 1))
    }
}
