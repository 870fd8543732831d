/*
 * A ViewModelFactory3 subtype carrying one PaymentSessionInfo. It is compared, hashed and printed
 * by that value alone.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSessionSuccess extends ViewModelFactory3 {
   public final PaymentSessionInfo paymentSessionStatus;

   public PaymentSessionSuccess(PaymentSessionInfo paymentSessionStatus) {
      this.paymentSessionStatus = paymentSessionStatus;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PaymentSessionSuccess)) {
         return false;
      }
      PaymentSessionSuccess other = (PaymentSessionSuccess)o;
      if (!Intrinsics.areEqual(this.paymentSessionStatus, other.paymentSessionStatus)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when paymentSessionStatus is null, although equals accepts
      // null through areEqual.
      return this.paymentSessionStatus.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(paymentSessionStatus=" + this.paymentSessionStatus + ")";
   }
}
