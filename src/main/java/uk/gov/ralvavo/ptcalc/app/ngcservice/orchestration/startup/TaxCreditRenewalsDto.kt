/*
 * Holds the tax credit renewals submission state as an optional string.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup

import androidx.annotation.Keep

@Keep
internal data class TaxCreditRenewalsDto(
    var submissionsState: String? = null
)
