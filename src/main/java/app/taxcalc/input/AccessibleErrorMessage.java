/*
 * Value object pairing an int message with an optional Integer contentDescription; two instances
 * are equal when both match, and a null contentDescription equals only null.
 */
package app.taxcalc.input;

import kotlin.jvm.internal.Intrinsics;


public final class AccessibleErrorMessage {
    public final Integer contentDescription;
    public final int message;

    /**
     * num is stored as contentDescription and may be null.
     */
    public AccessibleErrorMessage(int message, Integer num) {
        this.message = message;
        this.contentDescription = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibleErrorMessage)) {
            return false;
        }
        AccessibleErrorMessage accessibleErrorMessage = (AccessibleErrorMessage) obj;
        if (this.message != accessibleErrorMessage.message) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, accessibleErrorMessage.contentDescription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two fields with multiplier 31, and a null contentDescription adds 0; e.g.
        // message 5 with null gives 5 * 31 + 0 = 155.
        int hashCode = Integer.hashCode(this.message) * 31;
        Integer num = this.contentDescription;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "AccessibleErrorMessage(message=" + this.message + ", contentDescription=" + this.contentDescription + ")";
    }
}
