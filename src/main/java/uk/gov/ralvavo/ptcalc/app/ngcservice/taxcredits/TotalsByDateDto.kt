/*
 * Pairs an amount string with an untyped, non-null payment date.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

@Keep
data class TotalsByDateDto(
    var amount: String?,
    var paymentDate: Any
)
