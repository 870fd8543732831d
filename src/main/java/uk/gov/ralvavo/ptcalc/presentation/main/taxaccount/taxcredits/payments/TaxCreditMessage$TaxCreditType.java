/*
 * Pairs the two tax credit types with fixed integer values held in the final messageRes field.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments;

public enum TaxCreditMessage$TaxCreditType {
   CHILD_TAX_CREDIT(2131954017),
   WORKING_TAX_CREDIT(2131954021);

   public final int messageRes;

   private TaxCreditMessage$TaxCreditType(int messageRes) {
      this.messageRes = messageRes;
   }
}
