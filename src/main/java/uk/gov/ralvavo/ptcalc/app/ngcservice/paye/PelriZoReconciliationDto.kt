/*
 * Holds one reconciliation, with its four required amounts kept as exact BigDecimal values and the
 * remaining text, status, reason and receipt details all nullable.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PelriZoReconciliationDto(
    val cumulativeAmount: BigDecimal,
    val taxLiabilityAmount: BigDecimal,
    val taxPaidAmount: BigDecimal,
    val reconciliationTimeStamp: String?,
    val p800Reasons: List<P800ReasonDto>?,
    val totalAmountOwed: BigDecimal,
    val chargeReference: String?,
    val dueDate: String?,
    val dunningLock: Boolean?,
    val receivableStatus: ReceivableStatus?,
    val receipts: List<ReconciliationReceiptDto>?,
)
