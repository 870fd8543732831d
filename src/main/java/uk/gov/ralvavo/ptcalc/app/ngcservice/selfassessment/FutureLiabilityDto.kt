/*
 * Describes one future liability; the partnership reference defaults to null when not supplied.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date

@Keep
data class FutureLiabilityDto(
    val descriptionCode: String,
    val partnershipReference: Long ?= null,
    val dueDate: Date,
    val amount: BigDecimal,
    val taxYear: TaxYear
)
