/*
 * Two plain submission states, OPEN and CLOSED, with no data.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

public enum User$TaxCreditRenewalsSubmissionState {
    OPEN,
    CLOSED
}
