/*
 * Checks how PayableSelector chooses among a simple assessment's tax years.
 * findOutstandingReceivable is tried with and without a filterYear, and hasOutstandingReceivable
 * is asked for one year and for any year.
 */
package app.storage

import app.assessment.PelriZo
import app.assessment.PelriZoReconciliation
import app.assessment.PelriZoTaxYear
import java.math.BigDecimal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus

/** The simple assessment's screens: which tax year's bill is still to pay, and which one the receipts and help show. */
class PayableSelectorTest {

    /**
     * Every year has the same amounts and reference; only the tax year and the receivable status
     * differ.
     */
    private fun year(taxYear: Int, status: ReceivableStatus) = PelriZoTaxYear(
        taxYear,
        PelriZoReconciliation(BigDecimal.TEN, BigDecimal.TEN, BigDecimal.ZERO, null, arrayListOf<Any>(), BigDecimal.TEN, "ref", null, false, status, arrayListOf<Any>()),
        "/pay",
    )

    @Test
    fun `a collected bill is shown for its year but is not outstanding`() {
        val collected = year(2022, ReceivableStatus.COLLECTED)
        val selector = PayableSelector().apply { state = PelriZo(listOf(collected, year(2023, ReceivableStatus.PART_PAID))) }

        // With no filterYear set, the result here is null even though 2023 is part paid.
        assertNull(selector.findOutstandingReceivable())
        selector.filterYear = 2022
        // Once filterYear is 2022, the collected year's reconciliation itself is returned.
        assertSame(collected.reconciliation, selector.findOutstandingReceivable())
        assertFalse(selector.hasOutstandingReceivable(2022))
        // null asks about every year, and the part-paid 2023 counts as outstanding.
        assertTrue(selector.hasOutstandingReceivable(null))
    }
}
