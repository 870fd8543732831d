/*
 * Value object grouping a tax type, a session status and a payment status, with equality and
 * hashing over all three fields. Its toString labels it PaymentSessionStatus.
 */
package app.payment2;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatus;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.SessionStatus;

public final class PaymentSessionInfo {
   public final MobilePaymentTaxType taxType;
   public final SessionStatus sessionStatus;
   public final PaymentStatus paymentStatus;

   public PaymentSessionInfo(MobilePaymentTaxType taxType, SessionStatus sessionStatus, PaymentStatus paymentStatus) {
      this.taxType = taxType;
      this.sessionStatus = sessionStatus;
      this.paymentStatus = paymentStatus;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PaymentSessionInfo)) {
         return false;
      }
      PaymentSessionInfo other = (PaymentSessionInfo)o;
      // Fields are compared by reference with != and ==, so two nulls in the same field count as
      // equal.
      if (this.taxType != other.taxType) {
         return false;
      }
      if (this.sessionStatus != other.sessionStatus) {
         return false;
      }
      return this.paymentStatus == other.paymentStatus;
   }

   @Override
   public final int hashCode() {
      MobilePaymentTaxType taxType = this.taxType;
      // taxType and paymentStatus hash as 0 when null, but sessionStatus is dereferenced directly,
      // so a null sessionStatus throws here. Field hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 =
      // 1026.
      int result = (taxType == null ? 0 : taxType.hashCode()) * 31;
      result = (this.sessionStatus.hashCode() + result) * 31;
      PaymentStatus paymentStatus = this.paymentStatus;
      return result + (paymentStatus != null ? paymentStatus.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "PaymentSessionStatus(taxType=" + this.taxType + ", sessionStatus=" + this.sessionStatus + ", paymentStatus=" + this.paymentStatus + ")";
   }
}
