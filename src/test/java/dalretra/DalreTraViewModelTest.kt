/*
 * Builds DalreTraViewModel over a PlaceholderBase holder whose state is an employment's payments
 * as PaymentsViewMapper keeps them. It then checks the CurrentYear state, the mismatch flag and
 * the PDF totals. Payments start as JSON and pass through Gson, PayeSummaryDtoMapper and
 * buildViewData, so that mapping is covered too. A null holder state yields NoPayments.
 */
package dalretra

import app.analytics6.AnalyticsClient
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clock.SystemClock2
import app.data.ScreenStateViewModel
import app.income.view.IncomeSummaries
import app.income.view.PayeSummaryDtoMapper
import app.receiver.HolderRef
import com.google.gson.Gson
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taxyear.TaxYearFormatter
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryDto
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory

/** Job 51's rules: the kept payments as the screen's state, the totals' mismatch note and the PDF's totals. */
@RunWith(RobolectricTestRunner::class)
class DalreTraViewModelTest {

    /**
     * liveState is read straight after construction, so the kept payments go into the holder
     * first. Analytics and crash reporting ignore every call.
     */
    private fun viewModel(kept: DalreTra?): DalreTraViewModel {
        val holder = PlaceholderBase().apply { state = kept }
        val analytics = DalreTraAnalytics(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {}
        }, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger())
        val crashes = object : CrashReportingClient {
            override fun recordException(exceptionBuilder: () -> Throwable) {}
        }
        return DalreTraViewModel(analytics, holder, ScreenStateViewModel(), HolderRef(), PdfFactory(HolderRef()), SystemClock2(),
            IncomeSummaries(), crashes)
    }

    /** The employment's payments as the employment screen keeps them (PaymentsViewMapper.buildViewData). */
    private fun kept(payments: String): DalreTra {
        // The JSON has tax year 2024 and one employment, and the payments string is spliced into
        // its array.
        val summary = PayeSummaryDtoMapper(SystemClock2()).toPayeSummary(Gson().fromJson(
            """{"taxYear": 2024, "employments": [{"name": "Acme Ltd", "amount": 30000, "payments": [$payments]}]}""",
            PayeSummaryDto::class.java))
        return PaymentsViewMapper.buildViewData(summary.employments!!.first(), TaxYearFormatter.format(2024))
    }

    /**
     * Every payment is 2,500 pay, 300 tax and 125 NI; only the date, the year-to-date pay and the
     * future flag change.
     */
    private fun payment(date: String, ytd: Int, future: Boolean = false) =
        """{"date": "$date", "amount": 2500, "taxAmount": 300, "nationalInsuranceAmount": 125, "amountYearToDate": $ytd,
            "taxAmountYearToDate": 2700, "nationalInsuranceAmountYearToDate": 1125, "futurePayment": $future}"""

    @Test
    fun paymentsThatDoNotAddUpToTheYearSoFarAreNotedAndThePdfTotalsThePaidOnes() {
        // Newest first: December's year-to-date pay is 22,500.
        val viewModel = viewModel(kept("${payment("2024-12-28", 22500)}, ${payment("2024-11-28", 20000)}"))

        val state = viewModel.liveState.value as CurrentYear
        assertEquals(2, state.dalreTra.size)
        // The two payments add up to 5,000, not the 22,500 year to date, so the warning shows.
        assertTrue(state.showTotalMismatchWarning)
        assertFalse(state.hasMultipleFuturePayments)
        val pdf = viewModel.prepareDataForPdf()!!
        // The PDF sums the paid payments (2 × 2,500, 2 × 300, 2 × 125) but takes the year total
        // from the latest year-to-date figure. compareTo ignores BigDecimal scale.
        assertEquals(0, BigDecimal(5000).compareTo(pdf.totals.totalTaxableIncome))
        assertEquals(0, BigDecimal(600).compareTo(pdf.totals.totalIncomeTaxPaid))
        assertEquals(0, BigDecimal(250).compareTo(pdf.totals.totalNationalInsurancePaid))
        assertEquals(0, BigDecimal(22500).compareTo(pdf.totals.amountYearTotal))
        // The file name starts from the employment's name, lower-cased and hyphenated, and ends in
        // .pdf.
        assertTrue(pdf.fileName, pdf.fileName.startsWith("acme-ltd-to-") && pdf.fileName.endsWith(".pdf"))
    }

    @Test
    fun paymentsAddingUpAreNotNotedAndNothingKeptShowsNoPayments() {
        // 2,500 + 2,500 = 5,000 matches May's year-to-date 5,000, so no warning shows.
        val state = viewModel(kept("${payment("2024-05-28", 5000)}, ${payment("2024-04-28", 2500)}")).liveState.value as CurrentYear
        assertFalse(state.showTotalMismatchWarning)

        assertTrue(viewModel(null).liveState.value is NoPayments)
    }
}
