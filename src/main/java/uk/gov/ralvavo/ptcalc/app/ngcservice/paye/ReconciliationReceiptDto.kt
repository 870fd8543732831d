/*
 * Carries one receipt's amount, date text, method, status and description as an immutable value.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Every field here is non-null, unlike most fields of the summary model.
 */
@Keep
data class ReconciliationReceiptDto(
    val receiptAmount: BigDecimal,
    val receiptDate: String,
    val receiptMethod: ReceiptMethod,
    val receiptStatus: ReceiptStatus,
    val receiptDescription: ReceiptDescription
)
