/*
 * Parses JSON with Gson, maps it through PayeSummaryDtoMapper into a
 * PreviousPayeSummaryRepository, and builds PaymentViewModel over that repository. It then reads
 * the view state the view model has already published. It checks how payments from current and
 * previous employments are grouped by day and how the year's totals are formed.
 */
package app.payments2

import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clock.SystemClock2
import app.income.view.IncomeSummaries
import app.income.view.PayeSummaryDtoMapper
import app.payments.history.Payment
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paye.summary2.PreviousPayeSummaryRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryDto

/** Job 49's rules: a past year's payments received, by day newest first, and the year's totals. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {

    /**
     * The repository's state is set before the view model is built, and state.value is read at
     * once with !!, so the constructor must publish a state straight away.
     */
    private fun state(json: String): ViewState {
        val repository = PreviousPayeSummaryRepository()
        repository.state = PayeSummaryDtoMapper(SystemClock2()).toPayeSummary(Gson().fromJson(json, PayeSummaryDto::class.java))
        return PaymentViewModel(repository, PaymentClients(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()), IncomeSummaries()).state.value!!
    }

    /**
     * Each payment's own tax and National Insurance are fixed at 10 and 5. Totals of 370 and 185
     * therefore show the year-to-date fields are used, not sums of payments.
     */
    private fun payment(date: String, amount: Int, ytd: Int, taxYtd: Int, niYtd: Int) =
        """{"date": "$date", "amount": $amount, "taxAmount": 10, "nationalInsuranceAmount": 5, "amountYearToDate": $ytd,
            "taxAmountYearToDate": $taxYtd, "nationalInsuranceAmountYearToDate": $niYtd}"""

    @Test
    fun paymentsOfEveryEmploymentGroupedByDayNewestFirstAndTotalledFromEachLatestYearToDate() {
        val result = state(
            """{"taxYear": 2023,
             "employments": [{"name": "Bolt", "amount": 1, "payments": [${payment("2024-03-28", 1000, 3000, 300, 150)},
                 ${payment("2024-02-28", 900, 2000, 200, 100)}]}],
             "previousEmployments": [{"name": "Acme", "amount": 1, "payments": [${payment("2024-03-28", 500, 700, 70, 35)}]}]}"""
        )

        // Keys are dates, and both March payments share one key, so two keys remain, March before
        // February.
        val days = result.paymentByDate.keys.map { (it as Calendar).get(Calendar.MONTH) }
        assertEquals(listOf(Calendar.MARCH, Calendar.FEBRUARY), days)
        // The first group holds one payment from each employment, the current and the previous.
        val march = result.paymentByDate.values.first() as List<*>
        assertEquals(setOf("Bolt", "Acme"), march.map { (it as Payment).employerName }.toSet())
        // Each income's first payment as the service lists it (its latest) carries its year to date.
        assertEquals(0, BigDecimal(3700).compareTo(result.paymentTotals.totalAmount))
        assertEquals(0, BigDecimal(370).compareTo(result.paymentTotals.totalIncomeTaxAmount))
        assertEquals(0, BigDecimal(185).compareTo(result.paymentTotals.totalNationalInsuranceAmount))
    }

    @Test
    fun aYearWithNoIncomesHasNoTotals() {
        // A summary with only a tax year gives an empty map and a null totals object, not zero
        // totals.
        val result = state("""{"taxYear": 2023}""")

        assertEquals(0, result.paymentByDate.size)
        assertNull(result.paymentTotals)
    }
}
