/*
 * Names the two destinations an AnnualTaxSummaryUrl link can point to.
 */
package uk.gov.ralvavo.ptcalc.domain.user

enum class AnnualTaxSummaryLinkDestination {
    PAYE,
    SA
}
