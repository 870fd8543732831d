/*
 * Holds one payment's amount in pence and its date string.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments

import androidx.annotation.Keep

@Keep
data class LatestPaymentDto(
    val amountInPence: Int,
    val date: String
)
