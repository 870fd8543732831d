/*
 * Payment state for a completed payment, holding the amount, the bank name, the display reference
 * and an optional future-date text. Equality compares all four fields, and the hash mixes the same
 * four, so equal states hash alike.
 */
package payments.state;

import java.math.BigDecimal;

import app.util.CompatHelpers;

import app.text.TextResource;
import app.payments.PaymentState;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends PaymentState {
    /**
     * May be null because the constructor does not check it, and futureDate may be null too;
     * bankName and paymentDisplayReference are rejected if null.
     */
    public final BigDecimal amount;
    public final String bankName;
    public final String paymentDisplayReference;
    public final TextResource futureDate;

    public SuccessState(BigDecimal amount, String bankName, String paymentDisplayReference, TextResource futureDate) {
        super();
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(paymentDisplayReference, "paymentDisplayReference");
        this.amount = amount;
        this.bankName = bankName;
        this.paymentDisplayReference = paymentDisplayReference;
        this.futureDate = futureDate;
    }

    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (!(obj instanceof SuccessState)) {
                isEqual = false;
            } else {
                SuccessState other = (SuccessState)obj;
                // BigDecimal equality counts scale, so amounts of 10.0 and 10.00 make two
                // otherwise identical states unequal.
                if (!Intrinsics.areEqual(this.amount, other.amount)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.bankName, other.bankName)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.paymentDisplayReference, other.paymentDisplayReference)) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.futureDate, other.futureDate)) {
                    isEqual = false;
                }
            }
        }

        return isEqual;
    }

    public final int hashCode() {
        // A null amount hashes to 0, since the constructor accepts one.
        int amountHash = this.amount == null ? 0 : this.amount.hashCode();
        // The amount hash is multiplied by 31 and passed with bankName to combineStringHash, and
        // that result is passed again with paymentDisplayReference; for example, an amount hash of
        // 5 enters the chain as 155.
        int partialHash = CompatHelpers.combineStringHash(this.bankName, amountHash * 31, 31);
        int result = CompatHelpers.combineStringHash(this.paymentDisplayReference, partialHash, 31);
        TextResource futureDate = this.futureDate;
        if (futureDate == null) {
            partialHash = 0;
        } else {
            partialHash = futureDate.hashCode();
        }

        // futureDate's hash, or 0 when it is null, is added without another multiplier, so with a
        // null futureDate the result is just the value from the reference step.
        return result + partialHash;
    }

    public final String toString() {
        return "Success(amount=" + this.amount + ", bankName=" + this.bankName + ", paymentDisplayReference=" + this.paymentDisplayReference + ", futureDate=" + this.futureDate + ")";
    }
}
