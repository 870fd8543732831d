/*
 * Body of the payment URL status response; @Keep stops code shrinking from removing or renaming
 * it.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymenturlstatus

import androidx.annotation.Keep

@Keep
data class PaymentUrlStatusDto(
    val consumed: Boolean
)
