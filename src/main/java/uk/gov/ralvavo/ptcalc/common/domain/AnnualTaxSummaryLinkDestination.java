/*
 * Two plain destinations, PAYE and SA, with no attached data.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

public enum AnnualTaxSummaryLinkDestination {
    PAYE,
    SA
}
