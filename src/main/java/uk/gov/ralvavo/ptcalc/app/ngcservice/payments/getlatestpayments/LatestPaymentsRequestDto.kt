/*
 * Request body LatestPaymentsCommand posts for latest payments: the UTR as reference, plus tax
 * type.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments

import androidx.annotation.Keep

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.TaxTypeDto

@Keep
data class LatestPaymentsRequestDto(
    val reference: String,
    val taxType: TaxTypeDto
)
