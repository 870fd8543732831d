/*
 * Gson-kept request body for the card-payment call; the amount is in whole pence.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard

import androidx.annotation.Keep
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.TaxTypeDto

@Keep
data class PayByCardRequestDto(val amountInPence: Long, val taxType: TaxTypeDto, val reference: String, val taxYear: Int? = null)
