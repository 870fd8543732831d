/*
 * Immutable pair of a payment reference and its content description, with value equality over both
 * fields.
 */
package ixradex.bankdetails;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class PaymentReference {
    public final String contentDescription;
    public final String reference;

    /**
     * Only contentDescription is checked, so reference may be null.
     */
    public PaymentReference(String reference, String contentDescription) {
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.reference = reference;
        this.contentDescription = contentDescription;
    }

    /**
     * Identity short-circuits to true. Otherwise both fields must match under the null-safe
     * areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PaymentReference)) {
                return false;
            }
            PaymentReference paymentReference = (PaymentReference) obj;
            if (!Intrinsics.areEqual(this.reference, paymentReference.reference) || !Intrinsics.areEqual(this.contentDescription, paymentReference.contentDescription)) {
                return false;
            }
        }
        return true;
    }

    /**
     * For example, reference "A" (hash 65) and description "B" (hash 66) give 66 + 65 * 31 = 2081.
     */
    public final int hashCode() {
        // A null reference hashes as zero. Equality and
        // hashing use both fields.
        return this.contentDescription.hashCode() + ((this.reference == null ? 0 : this.reference.hashCode()) * 31);
    }

    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("PaymentReference(reference=").append(this.reference).append(", contentDescription="), this.contentDescription, ")");
    }
}
