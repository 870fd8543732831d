/*
 * Holds a person's names as three nullable strings; @Keep stops shrinking from renaming them.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

@Keep
data class PersonalDetailsDto (
	val forename: String?,
	val otherForenames: String?,
	val surname: String?
)
