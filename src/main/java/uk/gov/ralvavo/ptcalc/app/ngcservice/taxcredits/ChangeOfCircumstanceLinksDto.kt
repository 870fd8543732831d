/*
 * Holds four non-null strings, one per kind of change of circumstances, kept intact by @Keep.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

@Keep
data class ChangeOfCircumstanceLinksDto (
	val changePersonalDetails: String,
	val changeJobsOrIncome: String,
	val addEditChildrenChildcare: String,
	val otherChanges: String
)
