/*
 * Session request body: amount in whole pence, reference and tax type.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions

import androidx.annotation.Keep

@Keep
data class SessionsRequestDto(
    val amountInPence: Long,
    val reference: String,
    val taxType: TaxTypeDto,
)
