/*
 * Five payment states as bare constants with no fields; ordinals follow declaration order.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus;

public enum PaymentStatus {
   VERIFIED,
   COMPLETED,
   CANCELLED,
   FAILED,
   INITIATED;

}
