/*
 * Immutable text for the payment date screen: the formatted payment date, the due-date message and
 * the content description. Equality is field by field, and the hash is built from all three
 * fields.
 */
package app.paymentdate;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextResource;

public final class ViewState {
   public final TextResource paymentDate;
   public final TextResource dueDateMessage;
   public final TextResource selectPaymentStringContentDescription;

   public ViewState(TextResource paymentDate, TextResource dueDateMessage, TextResource selectPaymentStringContentDescription) {
      // Only the message and the description are checked for null; paymentDate is stored as given.
      Intrinsics.checkNotNullParameter(dueDateMessage, "dueDateMessage");
      Intrinsics.checkNotNullParameter(selectPaymentStringContentDescription, "selectPaymentStringContentDescription");
      this.paymentDate = paymentDate;
      this.dueDateMessage = dueDateMessage;
      this.selectPaymentStringContentDescription = selectPaymentStringContentDescription;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewState)) {
         return false;
      } else {
         ViewState that = (ViewState)other;
         // Intrinsics.areEqual is null-safe, so two fields match when both are null or when they
         // are equal.
         if (!Intrinsics.areEqual(this.paymentDate, that.paymentDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dueDateMessage, that.dueDateMessage)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selectPaymentStringContentDescription, that.selectPaymentStringContentDescription);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hashes are combined as ((a*31)+b)*31+c, so the same three values always give the same
      // hash. For example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
      int result = this.paymentDate.hashCode();
      result = result * 31 + this.dueDateMessage.hashCode();
      return result * 31 + this.selectPaymentStringContentDescription.hashCode();
   }

   @Override
   public final String toString() {
      return "ViewState(paymentDate=" + this.paymentDate + ", dueDateMessage=" + this.dueDateMessage + ", selectPaymentStringContentDescription=" + this.selectPaymentStringContentDescription + ')';
   }
}
