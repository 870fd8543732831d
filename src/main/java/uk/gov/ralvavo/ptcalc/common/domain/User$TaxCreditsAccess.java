/*
 * Two plain values, HAS_ACCESS and NO_ACCESS, with no behaviour.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

public enum User$TaxCreditsAccess {
    HAS_ACCESS,
    NO_ACCESS
}
