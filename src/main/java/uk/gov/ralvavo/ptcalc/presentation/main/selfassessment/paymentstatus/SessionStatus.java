/*
 * Two outcomes for a payment session, restart it or show its status, with no data.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus;

public enum SessionStatus {
   REQUIRES_RESTART,
   SHOW_STATUS;

}
