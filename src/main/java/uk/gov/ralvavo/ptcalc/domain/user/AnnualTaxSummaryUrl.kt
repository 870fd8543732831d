/*
 * Pairs a link string with the destination kind it targets.
 */
package uk.gov.ralvavo.ptcalc.domain.user

data class AnnualTaxSummaryUrl(
    val link: String,
    val destination: AnnualTaxSummaryLinkDestination
)
