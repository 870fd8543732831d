/*
 * Payment reply body holding the paymentUrl; @Keep keeps it through code shrinking.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment

import androidx.annotation.Keep

@Keep
data class PaymentsDto (
    val paymentUrl: String,
)
