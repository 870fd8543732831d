/*
 * A PaymentError carrying an optional PaymentSessionInfo, compared, hashed and printed by that
 * value alone.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class SaStatusState extends PaymentError {
   public final PaymentSessionInfo saStatus;

   public SaStatusState(PaymentSessionInfo saStatus) {
      super();
      this.saStatus = saStatus;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SaStatusState)) {
         return false;
      }
      SaStatusState other = (SaStatusState)o;
      if (!Intrinsics.areEqual(this.saStatus, other.saStatus)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Null-safe to match equals, where areEqual treats two null values as equal, so both hash as
      // 0.
      PaymentSessionInfo saStatus = this.saStatus;
      return saStatus == null ? 0 : saStatus.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(saStatus=" + this.saStatus + ")";
   }

}
