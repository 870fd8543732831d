/*
 * Holds a postal address of five optional lines, a postcode and a country, each defaulting to
 * null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup

import androidx.annotation.Keep

@Keep
data class AddressDto(
    val line1: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val line4: String? = null,
    val line5: String? = null,
    val postcode: String? = null,
    val country: String? = null
)
