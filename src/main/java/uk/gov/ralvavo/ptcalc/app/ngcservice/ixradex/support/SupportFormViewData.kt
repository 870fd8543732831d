/*
 * Holds the support form's field values, and each one defaults to an empty string.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support

import androidx.annotation.Keep

@Keep
data class SupportFormViewData
	(
	val message1: String = "",
	val message2: String = "",
	val name: String = "",
	val email: String = ""
)
