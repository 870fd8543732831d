/*
 * Holds one past PAYE income or pension record with its dates, amounts and tax code; only name and
 * isPension cannot be null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PayeHistoricIncomeDto(
    val name: String,
    val payrollNumber: String?,
    val payeReference: String?,
    val startDate: String?,
    val endDate: String?,
    val amount: BigDecimal?,
    val taxAmount: BigDecimal?,
    val taxCode: String?,
    val isPension: Boolean
)
