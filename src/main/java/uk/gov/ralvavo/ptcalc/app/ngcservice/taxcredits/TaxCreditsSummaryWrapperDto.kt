/*
 * Holds a tax credits summary with an exclusion flag and change links.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

@Keep
data class TaxCreditsSummaryWrapperDto(
    val excluded: Boolean?,
    var taxCreditsSummary: TaxCreditsSummaryDto?,
    val changeOfCircumstanceLinks: ChangeOfCircumstanceLinksDto?
)
