/*
 * Pairs two month counts, monthsSaved and numberOfMonths, for the savings block.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato

import androidx.annotation.Keep

@Keep
data class SavedByMonthDto(
    var monthsSaved: Int,
    var numberOfMonths: Int
)
