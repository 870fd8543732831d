/*
 * Value object holding what a payment confirmation displays: a required display reference, an
 * amount string, and text resources for the date, the email and an optional future date. Status
 * classes take it as a constructor argument and compare it inside their own equals and hashCode,
 * so its field-by-field equality drives theirs.
 */
package app.payment.status;

import app.text.TextResource;
import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetails {

    public final TextResource email;
    public final TextResource futureDate;
    public final String paymentDisplayReference;
    public final TextResource date;
    public final String amount;

    public PaymentDetails(String str, TextResource textResource, String str2, TextResource textResource2, TextResource textResource3) {
        // Only the reference is null-checked. Passing null for it throws at construction, while
        // the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(str, "paymentDisplayReference");
        this.paymentDisplayReference = str;
        this.date = textResource;
        this.amount = str2;
        this.email = textResource2;
        this.futureDate = textResource3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDetails)) {
            return false;
        }
        PaymentDetails paymentDetails = (PaymentDetails) obj;
        if (!Intrinsics.areEqual(this.paymentDisplayReference, paymentDetails.paymentDisplayReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, paymentDetails.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, paymentDetails.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, paymentDetails.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.futureDate, paymentDetails.futureDate);
    }

    @Override
    public final int hashCode() {
        // Hashes the reference, date and amount, then the email and futureDate, multiplying by 31
        // at each step. A null email or futureDate contributes 0, but date.hashCode() is called
        // directly, so hashing expects a date to be set.
        int hashCode = this.paymentDisplayReference.hashCode() * 31;
        int iCombineStringHash = CompatHelpers.combineStringHash(this.amount, (this.date.hashCode() + hashCode) * 31, 31);
        TextResource textResource2 = this.email;
        int iHashCode = (iCombineStringHash + (textResource2 == null ? 0 : textResource2.hashCode())) * 31;
        TextResource textResource3 = this.futureDate;
        return iHashCode + (textResource3 != null ? textResource3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label printed for futureDate is maybeFutureDate.
        return "PaymentDetails(paymentDisplayReference=" + this.paymentDisplayReference + ", date=" + this.date + ", amount=" + this.amount + ", email=" + this.email + ", maybeFutureDate=" + this.futureDate + ")";
    }
}
