/*
 * Pairs an optional title with an optional message; either may be null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

@Keep
data class InformationMessageDto (
	val title: String?,
	val message: String?
)
