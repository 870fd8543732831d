/*
 * Pairs an amount due with whether payment is required.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class AmountDueDto(
    val amount: BigDecimal,
    val requiresPayment: Boolean
)
