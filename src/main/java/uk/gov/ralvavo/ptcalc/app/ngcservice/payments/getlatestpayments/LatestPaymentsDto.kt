/*
 * Wraps a list of LatestPaymentDto entries under a payments field.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments

import androidx.annotation.Keep

@Keep
data class LatestPaymentsDto(
    val payments: List<LatestPaymentDto>
)
