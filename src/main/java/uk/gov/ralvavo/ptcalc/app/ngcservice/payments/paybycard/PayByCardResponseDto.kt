/*
 * Gson-kept response body that carries the card-payment URL.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard

import androidx.annotation.Keep

@Keep
data class PayByCardResponseDto(val payByCardUrl: String)
