/*
 * Value holder for a payment reference and its spoken-form content description. Equality, hashing
 * and the text form all use both fields.
 */
package app.paymentreference;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class PaymentReference {
    public final String contentDescription;
    public final String reference;

    public PaymentReference(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "contentDescription");
        this.reference = str;
        this.contentDescription = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentReference)) {
            return false;
        }
        PaymentReference paymentReference = (PaymentReference) obj;
        return Intrinsics.areEqual(this.reference, paymentReference.reference) && Intrinsics.areEqual(this.contentDescription, paymentReference.contentDescription);
    }

    public final int hashCode() {
        // Computed as 31 times the reference hash plus the description hash, over the same two
        // fields that equals compares.
        return this.contentDescription.hashCode() + (this.reference.hashCode() * 31);
    }

    public final String toString() {
        // Produces the form PaymentReference(reference=..., contentDescription=...), with the
        // description and closing parenthesis appended by the helper.
        return BundleUtils.appendValue(new StringBuilder("PaymentReference(reference=").append(this.reference).append(", contentDescription="), this.contentDescription, ")");
    }
}
