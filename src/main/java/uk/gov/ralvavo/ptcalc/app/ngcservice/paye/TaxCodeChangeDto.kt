/*
 * Reports whether a tax code changed, with an optional start date and two required URL strings.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep

@Keep
data class TaxCodeChangeDto(
    val hasChanged: Boolean,
    val startDate: String?,
    val taxCodeChangeUrl: String,
    val taxCodeChangeUrlCy: String,
)
