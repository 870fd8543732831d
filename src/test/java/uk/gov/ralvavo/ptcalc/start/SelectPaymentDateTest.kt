package uk.gov.ralvavo.ptcalc.start

import android.app.AlarmManager
import android.view.View
import org.robolectric.RuntimeEnvironment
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
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation.EmailConfirmationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate.FutureDatePickerValidator
import uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate.SelectPaymentDateFragment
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
        Launch.serveRecords {
            getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonObject("pelriZo")
                .getAsJsonArray("taxYears")[0].asJsonObject.getAsJsonArray("reconciliations")[0].asJsonObject
                .addProperty("dueDate", text(day(10)))
        }
        val activity = payPastYear()
        tapText(bankAccounts(activity), "Example Personal")
        Launch.settle { Launch.screens(activity).any { it is SelectPaymentDateFragment && it.view != null } }
        return activity
    }

    @Test
    fun aLaterDateChosenIsSentThenTheEmail() {
        val activity = paymentDate()
        val dueText = SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH).format(day(10).time)
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("You must pay by $dueText."))

        val picker = openPicker(activity)
        // the picker's limits: from today to the due date
        val limits = picker.requireArguments().getParcelable<com.google.android.material.datepicker.CalendarConstraints>(
            "CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        assertTrue(limits.isValid(utcDay(day(10))) && limits.isValid(utcDay(day(0))))
        assertFalse(limits.isValid(utcDay(day(11))))

        // a day five days on picked (the picker's own selection), then OK
        choose(picker, day(5))
        dateScreen(activity).findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is EmailConfirmationFragment && it.view != null } }

        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is EmailConfirmationFragment })
        val payment = (Launch.graph.lazyProviderK.get() as PaymentSessionState).state!!
        assertEquals(text(day(5)), text(Calendar.getInstance().apply { time = payment.maybeFutureDate!! }))
    }

    /** Where the day is not UTC's day: the picker opens on today, takes today to the due date, and the day picked is sent. */
    @Test
    fun theLocalDaysWhereTheDateIsNotUtcs() {
        // the device's zone set as the system sets it (the stand-in restores it after the test)
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)
            .setTimeZone(if (utcHour < 12) "Etc/GMT+12" else "Etc/GMT-13")
        val activity = paymentDate()
        val picker = openPicker(activity)
        assertEquals(utcDay(day(0)), picker.selection)
        val limits = picker.requireArguments().getParcelable<com.google.android.material.datepicker.CalendarConstraints>(
            "CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        assertTrue(limits.isValid(utcDay(day(0))) && limits.isValid(utcDay(day(10))))
        assertFalse(limits.isValid(utcDay(day(-1))) || limits.isValid(utcDay(day(11))))
        choose(picker, day(5))
        dateScreen(activity).findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is EmailConfirmationFragment && it.view != null } }
        val payment = (Launch.graph.lazyProviderK.get() as PaymentSessionState).state!!
        assertEquals(text(day(5)), text(Calendar.getInstance().apply { time = payment.maybeFutureDate!! }))
    }

    /** Back from the email to the date, today chosen after a later date was sent: the later date is cleared. */
    @Test
    fun todayAfterALaterDateClearsIt() {
        val activity = paymentDate()
        fun pick(day: Calendar?) {
            choose(openPicker(activity), day)
            dateScreen(activity).findViewById<View>(R.id.continue_button).performClick()
            Launch.settle { Launch.screens(activity).any { it is EmailConfirmationFragment && it.view != null } }
        }
        pick(day(3))
        val payment = Launch.graph.lazyProviderK.get() as PaymentSessionState
        assertTrue(payment.state!!.maybeFutureDate != null)

        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is SelectPaymentDateFragment && it.view != null } }
        pick(null) // the picker opens on today

        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is EmailConfirmationFragment })
        assertEquals(null, payment.state!!.maybeFutureDate)
    }

    /**
     * A date picked for one year's payment, left unsent (back to the years), then another year's payment (due sooner): its
     * date screen starts anew, on its own due date and today (the last screen's due date and date were shown and sent).
     */
    @Test
    fun aDateLeftOnOneYearsPaymentIsNotTheNextPaymentsDate() {
        Launch.serveRecords {
            val years = getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonObject("pelriZo").getAsJsonArray("taxYears")
            years[0].asJsonObject.getAsJsonArray("reconciliations")[0].asJsonObject.addProperty("dueDate", text(day(10)))
            years.add(years[0].asJsonObject.deepCopy().apply {
                addProperty("taxYear", 2022)
                getAsJsonArray("reconciliations")[0].asJsonObject.addProperty("dueDate", text(day(3)))
            })
        }
        val activity = pastYearToPay()
        fun payByBankFromThisYear() {
            // The button shows once the year's summary has loaded (slow on a busy machine)
            val pay = { Launch.screens(activity).singleOrNull { it is HistoricPayeSummaryFragment }?.view?.findViewById<View>(R.id.pay_underpayment_amount_button) }
            Launch.settle { pay()?.isShown == true }
            pay()!!.performClick()
            Launch.settle { Launch.screens(activity).any { it is ChooseHowToPayFragment && it.view != null } }
            tapText(bankAccounts(activity), "Example Personal")
            Launch.settle { Launch.screens(activity).any { it is SelectPaymentDateFragment && it.view != null } }
        }
        payByBankFromThisYear()
        choose(openPicker(activity), day(8))
        while (Launch.screens(activity).none { it is PayeSelectTaxYearFragment && it.isResumed }) {
            activity.onBackPressedDispatcher.onBackPressed()
            Launch.settle()
        }
        Launch.screens(activity).single { it is PayeSelectTaxYearFragment }.requireView()
            .findViewById<View>(R.id.previous_year_zalne_tix_button_2_underpayment).performClick()
        Launch.settle { Launch.screens(activity).any { it is HistoricPayeSummaryFragment && it.view != null } }
        payByBankFromThisYear()

        val shown = SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH)
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).containsAll(
            listOf("You must pay by ${shown.format(day(3).time)}.", shown.format(day(0).time))))
    }

    /** No connection when the date is sent: the message to try again, and the screen stays (no email yet). */
    @Test
    fun offlineTheDateIsNotSentAndTheScreenStays() {
        val activity = paymentDate()
        choose(openPicker(activity), day(4))
        Launch.server().stop()
        dateScreen(activity).findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment && it.dialog != null } }

        val dialog = Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().single().dialog!!.window!!.decorView
        assertTrue(Launch.texts(dialog).toString(), Launch.texts(dialog).contains(activity.getString(CommonR.string.sa_emailconfirmation_no_internet_title)))
        assertFalse(Launch.screens(activity).any { it is EmailConfirmationFragment })
        assertEquals(null, (Launch.graph.lazyProviderK.get() as PaymentSessionState).state!!.maybeFutureDate)
    }

    /** The date sent to a shuttered service (521) whose notice does not parse: the shutter, and no email yet. */
    @Test
    fun aShutteredServiceWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering("/mobile/payments/sessions/id-1/set-future-date", 521, "")
        val activity = paymentDate()
        choose(openPicker(activity), day(4))
        dateScreen(activity).findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { activity.findViewById<View>(R.id.error_status_view)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.error_status_view).isShown)
        assertFalse(Launch.screens(activity).any { it is EmailConfirmationFragment })
    }

    private fun dateScreen(activity: FragmentActivity) = Launch.screens(activity).single { it is SelectPaymentDateFragment }.requireView()

    /** The payment date row's picker, open. */
    @Suppress("UNCHECKED_CAST")
    private fun openPicker(activity: FragmentActivity): MaterialDatePicker<Long> {
        dateScreen(activity).findViewById<View>(R.id.payment_date_summary_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is MaterialDatePicker<*> && it.view != null } }
        return Launch.screens(activity).single { it is MaterialDatePicker<*> } as MaterialDatePicker<Long>
    }

    /** [day] selected in the open picker (its own selection; none: the day it opens on), then its OK. */
    @Suppress("UNCHECKED_CAST")
    private fun choose(picker: MaterialDatePicker<Long>, day: Calendar?) {
        if (day != null) (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>)
            .select(utcDay(day))
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        Launch.settle()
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
        // The picker hands the validator its days as UTC midnights.
        val firstDay = utcDay(Calendar.getInstance().apply { timeInMillis = start })
        assertTrue(validator.isValid(firstDay))
        assertFalse(validator.isValid(firstDay - 1))
        val dueDay = utcDay(Calendar.getInstance().apply { timeInMillis = end })
        assertTrue(validator.isValid(dueDay))
        assertFalse(validator.isValid(dueDay + 1))
    }
}
