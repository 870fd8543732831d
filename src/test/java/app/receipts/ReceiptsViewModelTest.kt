/*
 * Builds ReceiptsViewModel over a PayableSelector that holds one 2023 simple assessment with
 * chosen receipts, and checks the rows and the amount left that its state offers. The selector's
 * filterYear picks the year the view model reads. A selector with no state gives no view state at
 * all.
 */
package app.receipts

import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.assessment.PelriZo
import app.assessment.PelriZoReconciliation
import app.assessment.PelriZoTaxYear
import app.assessment.ReceiptItem
import app.storage.PayableSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptDescription
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptMethod
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptStatus
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus
import java.math.BigDecimal
import java.util.GregorianCalendar

/** Job 53: the simple assessment's payment history, from the assessment PAYE summary holds. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsViewModelTest {

    /**
     * The reconciliation's first amount, 1650.5, becomes the letter row, and its date becomes that
     * row's date. owed defaults to zero when null. The receipts are copied into an ArrayList.
     */
    private fun selector(owed: BigDecimal?, receipts: List<ReceiptItem>) = PayableSelector().apply {
        state = PelriZo(listOf(PelriZoTaxYear(2023, PelriZoReconciliation(
            BigDecimal("1650.5"), BigDecimal.TEN, BigDecimal.ONE, GregorianCalendar(2024, 5, 1).time, ArrayList<Any>(),
            owed ?: BigDecimal.ZERO, null, null, false, ReceivableStatus.OUTSTANDING, ArrayList(receipts)), "/pay")))
        // Chooses 2023, the only tax year held.
        filterYear = 2023
    }

    /**
     * Nullable amount and description let each kind of omitted receipt be built. Month 6 is July,
     * since Calendar months count from zero.
     */
    private fun receipt(amount: Int?, description: ReceiptDescription?) = ReceiptItem(
        amount?.let { BigDecimal(it) }, GregorianCalendar(2024, 6, 1).time, ReceiptMethod.BACS, ReceiptStatus.ALLOCATED, description
    )

    @Test
    fun letterAmountComesFirstThenEachDescribedReceipt() {
        // Of four receipts, the ones with no amount and no description are dropped, leaving rows
        // for 200 and 75 after the letter row.
        val receipts = listOf(
            receipt(200, ReceiptDescription.PAID_BACS), receipt(null, ReceiptDescription.PAID_ONLINE),
            receipt(50, null), receipt(75, ReceiptDescription.COLLECTED_FROM_TAX_CODE)
        )
        val viewModel = ReceiptsViewModel(selector(BigDecimal("1375.5"), receipts), AnalyticsClients(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()))

        val state = viewModel.state.value as ReceiptsViewState
        val rows = state.receiptLists.map { it as PaymentReceipt }
        // A receipt without an amount or a description is left out.
        assertEquals(
            listOf(R.string.simple_assessment_payment_history_amount_on_letter, R.string.simple_assessment_payment_history_paid_by_bacs,
                R.string.simple_assessment_payment_history_collected_through_tax_code),
            rows.map { it.description }
        )
        val context = RuntimeEnvironment.getApplication()
        // The reconciliation date GregorianCalendar(2024, 5, 1) is June, because months start at
        // zero.
        assertEquals("1 June 2024", rows[0].date.toText(context))
        // Amounts are shown in pounds with grouping and two decimals, so 1650.5 becomes £1,650.50.
        assertEquals(listOf("£1,650.50", "£200.00", "£75.00"), rows.map { it.amount })
        // This matches the letter amount less the two rows shown: 1650.50 − 200 − 75 = 1375.50.
        assertEquals("£1,375.50", state.leftToPay)
    }

    @Test
    fun noOpenReceivableGivesNoState() {
        // A selector with no state has no reconciliation to show.
        val viewModel = ReceiptsViewModel(PayableSelector(), AnalyticsClients(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()))

        assertNull(viewModel.state.value)
    }
}
