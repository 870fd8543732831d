/*
 * Value pair of nullable resource ids, one for the visible error text and one for the spoken
 * content description. Null in both means "no error", which the validators return for valid input.
 * Equality and hashing compare both ids, treating null as a value.
 */
package calculator;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibleErrorMessage {

    public final Integer message;

    public final Integer contentDescription;

    public AccessibleErrorMessage(Integer message, Integer contentDescription) {
        this.message = message;
        this.contentDescription = contentDescription;
    }

    // Bit 0 of the mask replaces the message with null
    public AccessibleErrorMessage(Integer message, int mask) {
        // contentDescription is always null on this path, and only bit 0 is tested. Mask 3 yields
        // (null, null), mask 2 yields (message, null).
        this((mask & 1) != 0 ? null : message, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AccessibleErrorMessage)) {
            return false;
        }

        AccessibleErrorMessage other = (AccessibleErrorMessage) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, other.contentDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.message;
        // Computes 31 × hash(message) + hash(contentDescription), with null counted as 0, so two
        // equal instances always hash alike.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.contentDescription;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibleErrorMessage(message=" + this.message + ", contentDescription=" + this.contentDescription + ')';
    }
}
