package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal

/** One PAYE income payment. */
@Keep
data class IncomePaymentDto(
    val date: String,
    val amount: BigDecimal,
    val amountYearToDate: BigDecimal?,
    val taxAmountYearToDate: BigDecimal?,
    val nationalInsuranceAmountYearToDate: BigDecimal?,
    /** Tax amount for this payment. */
    val taxAmount: BigDecimal = BigDecimal.ZERO,
    /** National Insurance contribution for this payment. */
    val nationalInsuranceAmount: BigDecimal = BigDecimal.ZERO
)
