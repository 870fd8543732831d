/*
 * Immutable value holding a header text and a non-null owed amount, with equality, hashing and
 * string form over both fields.
 */
package paye.summary2;

import app.text.TextResource;
import app.support.FragmentViewBindingProperty;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CollectedState extends FragmentViewBindingProperty {
    public final TextResource headerValue;
    public final BigDecimal oweAmount;

    public CollectedState(BigDecimal oweAmount, TextResource headerValue) {
        Intrinsics.checkNotNullParameter(oweAmount, "oweAmount");
        this.headerValue = headerValue;
        this.oweAmount = oweAmount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectedState)) return false;
        CollectedState that = (CollectedState)o;
        if (!Intrinsics.areEqual(this.headerValue, that.headerValue)) return false;
        // BigDecimal equality also compares scale, so amounts 5.0 and 5.00 make two otherwise
        // identical states unequal.
        if (!Intrinsics.areEqual(this.oweAmount, that.oweAmount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // headerValue must be non-null here even though the constructor checks only oweAmount; its
        // hash is multiplied by 31 before oweAmount's hash is added.
        int result = this.headerValue.hashCode() * 31;
        result += this.oweAmount.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Collected(headerValue=" + this.headerValue + ", oweAmount=" + this.oweAmount + ")";
    }
}
