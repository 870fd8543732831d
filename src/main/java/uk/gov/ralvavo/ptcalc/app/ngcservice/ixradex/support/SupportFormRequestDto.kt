/*
 * This is the request body that SupportFormCommand fills and sends; @Keep stops shrinking from
 * removing or renaming it.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support

import androidx.annotation.Keep

@Keep
data class SupportFormRequestDto
	(
	val name: String,
	val email: String,
	val message: String,
	val journeyId: String,
	val userAgent: String,
	val service: String
)
