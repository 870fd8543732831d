/*
 * Feeds PAYE summaries into PayeSummaryViewModel and checks the PayeIncomeState it posts. The
 * cases are year-to-date totals across employments, totals over a date window, the shared empty
 * state and each filter's analytics label. Summaries come either from the server of StandInRule or
 * from JSON passed through Gson and PayeSummaryDtoMapper. Dates are built relative to the real
 * clock, so the window tests hold on any day.
 */
package paye.summary

import app.analytics6.AnalyticsClient
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clock.SystemClock2
import app.income.view.PayeDefaultState
import app.income.view.PayeSummary
import app.income.view.PayeSummaryDtoMapper
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryDto
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.PayeSummaryFilter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/** Job 44: the PAYE summary card's totals, from the summary the service sends to the figures the card shows. */
@RunWith(RobolectricTestRunner::class)
class PayeSummaryViewModelTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * Every label the filter analytics logs is appended here in call order, for the last test.
     */
    private val labels = mutableListOf<String?>()
    private val repository = PayeDefaultState()
    /**
     * The view model is built over repository, which the first test fills with the served summary.
     */
    private val viewModel = PayeSummaryViewModel(
        PayeSummaryAnalytics(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {
                labels += label
            }
        }, NoOpExtendedAnalyticsLogger()),
        repository, FeatureRepository(), SystemClock2()
    )

    private fun summary(json: String): PayeSummary =
        PayeSummaryDtoMapper(SystemClock2()).toPayeSummary(Gson().fromJson(json, PayeSummaryDto::class.java))

    /**
     * These payments have no year-to-date fields; the window test sums each payment's own amounts.
     */
    private fun payment(date: String, amount: Int, tax: Int, ni: Int) =
        """{"date": "$date", "amount": $amount, "taxAmount": $tax, "nationalInsuranceAmount": $ni}"""

    /**
     * Gives today's date moved by offset days in the default time zone, as yyyy-MM-dd.
     */
    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(calendar.time)
    }

    @Test
    fun servedSummaryTotalsTheEmploymentsYearToDate() = runBlocking {
        val api = StandInSession.api(server)
        val response = api.getPAYESummary("QQ123456C")
        repository.state = PayeSummaryDtoMapper(SystemClock2()).toPayeSummary(response.body()!!)

        // The cast holds only if the mapper produced a PayeSummary. The fourth expected figure is
        // 22500 − 2700 − 1125 = 18675.
        viewModel.updateSummary((repository.state as PayeSummary).employments)

        // The latest payment's year-to-date figures: 22500 taxable, 2700 tax, 1125 NI; the pension is not an employment.
        assertEquals(
            PayeIncomeState(BigDecimal("22500.0"), BigDecimal("2700.0"), BigDecimal("1125.0"), BigDecimal("18675.0"), false),
            viewModel.summaryResult.value
        )
        // The same request with the token not-issued is refused with 401.
        assertEquals(401, StandInSession.api(server, "not-issued").getPAYESummary("QQ123456C").code())
    }

    @Test
    fun yearToDateTotalsPastOneHundredAndThirtyThousandKeepTheirPennies() {
        // Builds one employment whose single payment, dated yesterday, carries the given
        // year-to-date figures.
        fun employment(pay: String, tax: String, ni: String) = """{"name": "Acme", "amount": 1, "payments": [{"date": "${day(-1)}",
            "amount": 1, "taxAmount": 1, "nationalInsuranceAmount": 1, "amountYearToDate": $pay, "taxAmountYearToDate": $tax,
            "nationalInsuranceAmountYearToDate": $ni}]}"""
        val incomes = summary(
            """{"taxYear": 2024, "payeSomethingWrongLink": "", "employments": [${employment("90000.01", "18000.02", "5000.03")},
                ${employment("45000.25", "9000.10", "2500.05")}]}"""
        ).employments

        viewModel.updateSummary(incomes)

        // The card's figures to the penny: 135000.26 taxable, 27000.12 tax, 7500.08 NI, 100500.06 after both.
        val state = viewModel.summaryResult.value as PayeIncomeState
        // BigDecimal equality counts scale, so each figure is set to two places and compared as
        // plain text.
        assertEquals(
            listOf("135000.26", "27000.12", "7500.08", "100500.06"),
            listOf(state.taxableIncome, state.incomeTaxPaid, state.nationalInsurancePaid, state.totalAfterTax)
                .map { it.setScale(2, RoundingMode.HALF_UP).toPlainString() }
        )
    }

    @Test
    fun periodFilterSumsOnlyPaymentsInsideItsWindow() {
        val incomes = summary(
            """{"taxYear": 2024, "payeSomethingWrongLink": "", "employments": [{"name": "Acme", "amount": 1, "payments": [
                ${payment(day(-8), 900, 90, 40)}, ${payment(day(-5), 1000, 100, 50)}, ${payment(day(-1), 500, 50, 20)},
                ${payment(day(3), 700, 70, 30)}]}]}"""
        ).employments
        // LAST_7_DAYS starts six days back, so the window covers today and the six days before it.
        val filter = PayeSummaryFilter.LAST_7_DAYS
        val start = PayeSummaryViewModel.startDateFor(viewModel, filter)

        // This sums each payment's own amounts inside the range: 1,000 + 500 pay, 100 + 50 tax and
        // 50 + 20 NI, leaving 1,500 − 150 − 70 = 1,280 after both.
        viewModel.updateSummaryForRange(incomes, start, Calendar.getInstance().time)

        // Six days back at midnight to now: the payments of five days and one day ago; eight days ago is before, three days on after.
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY))
        val state = viewModel.summaryResult.value as PayeIncomeState
        assertEquals(BigDecimal("1500.0"), state.taxableIncome)
        assertEquals(BigDecimal("150.0"), state.incomeTaxPaid)
        assertEquals(BigDecimal("70.0"), state.nationalInsurancePaid)
        assertEquals(BigDecimal("1280.0"), state.totalAfterTax)
        // A payment after today is still counted as one to come.
        assertTrue(state.showFuturePaymentInset)
    }

    @Test
    fun noTaxableIncomeShowsTheEmptyCard() {
        // An employment with no payments array still yields the empty state, the same instance as
        // for null.
        val noPayments = summary("""{"taxYear": 2024, "payeSomethingWrongLink": "", "employments": [{"name": "Acme", "amount": 1}]}""")

        viewModel.updateSummary(noPayments.employments)
        assertSame(PayeSummaryNoIncomeState.emptyState, viewModel.summaryResult.value)

        viewModel.updateSummary(null)
        assertSame(PayeSummaryNoIncomeState.emptyState, viewModel.summaryResult.value)
        assertFalse(viewModel.hasFuturePayments(null))
    }

    @Test
    fun thisMonthStartsOnTheFirstAndEachFilterIsTrackedByItsLabel() {
        // THIS_MONTH starts on the first of the current month by the device clock.
        val thisMonth = PayeSummaryViewModel.startDateFor(viewModel, PayeSummaryFilter.THIS_MONTH)
        assertEquals(1, thisMonth.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), thisMonth.get(Calendar.MONTH))

        // values() gives the filters in declaration order, and the labels are expected in that
        // order.
        PayeSummaryFilter.values().forEach { viewModel.analytics.trackFilterSelected(it) }

        assertEquals(listOf("since 6 April", "last 7 days", "this month", "last 30 days"), labels)
    }
}
