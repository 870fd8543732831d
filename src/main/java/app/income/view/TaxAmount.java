/*
 * Pairs a formatted amount string with its content description; either may be null, and equality
 * and hashing cover both.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

public final class TaxAmount {
    public final String amount;
    public final String contentDescription;

    public TaxAmount(String amount, String contentDescription) {
        this.amount = amount;
        this.contentDescription = contentDescription;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxAmount)) {
            return false;
        }
        TaxAmount taxAmount = (TaxAmount) other;
        if (!Intrinsics.areEqual(this.amount, taxAmount.amount) || !Intrinsics.areEqual(this.contentDescription, taxAmount.contentDescription)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes amountHash * 31 + contentDescriptionHash with 0 for nulls; for example, both
        // null gives 0, and a null amount alone leaves just the description's hash.
        String amount = this.amount;
        int contentDescriptionHash = 0;
        int afterAmount = (amount == null ? 0 : amount.hashCode()) * 31;
        String contentDescription = this.contentDescription;
        if (contentDescription != null) {
            contentDescriptionHash = contentDescription.hashCode();
        }
        return afterAmount + contentDescriptionHash;
    }

    public String toString() {
        // Nulls print as "null", as in TaxAmount(amount=null, contentDescription=null).
        return "TaxAmount(amount=" + this.amount + ", contentDescription=" + this.contentDescription + ")";
    }
}
