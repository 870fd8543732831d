/*
 * Wraps a list of references, each pairing household data with renewal data.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

@Keep
data class FullClaimantDetailsDto(
    var references: List<ReferenceDto>? = null
)
