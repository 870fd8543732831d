/*
 * Eight tax-to-pay cases: overdue, comparisons of credit against bill, and none to pay.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary;

public enum TaxToPayStatus {
   OVERDUE,
   OVERDUE_WITH_BILL,
   CREDIT_AND_BILL_SAME,
   CREDIT_LESS_THAN_BILL,
   CREDIT_MORE_THAN_BILL,
   ONLY_CREDIT,
   ONLY_BILL,
   NO_TAX_TO_PAY;

}
