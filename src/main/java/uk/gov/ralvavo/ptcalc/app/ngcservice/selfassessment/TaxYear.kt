/*
 * Holds a tax year as start and end integers, kept by @Keep.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment

import androidx.annotation.Keep

@Keep
data class TaxYear(
    val start: Int,
    val end: Int
)
