/*
 * Pairs one household with its renewal, and either side may be null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

@Keep
data class ReferenceDto(
    var household: HouseholdDto? = null,
    var renewal: RenewalDto? = null
)
