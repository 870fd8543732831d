/*
 * Two counts: months in which money was saved, and the total number of months.
 */
package uk.gov.ralvavo.ptcalc.domain.hts

data class SavedByMonth(var monthsSaved: Int, var numberOfMonths: Int)
