/*
 * Session reply body whose sessionDataId CreatePaymentSessionCommand stores in preferences.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions

import androidx.annotation.Keep

@Keep
data class SessionsDataIdDto(
    val sessionDataId: String,
)
