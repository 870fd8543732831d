/*
 * Value type for one row of the receipts list: an optional date, a string resource id for the
 * description, and an already formatted amount, with value-based equality so equal rows compare
 * equal.
 */
package app.receipts;

import app.util.CompatHelpers;

import kotlin.jvm.internal.Intrinsics;


import app.util4.BundleUtils;

import app.text.TextResource;

public final class PaymentReceipt {
    public final TextResource date;
    /**
     * A string resource id rather than text; the adapter resolves it with Context.getString when
     * the row is bound.
     */
    public final int description;
    /**
     * Already formatted for display; hashCode calls amount.hashCode() directly, so it is expected
     * to be non-null.
     */
    public final String amount;

    public PaymentReceipt(TextResource textResource, int i, String str) {
        this.date = textResource;
        this.description = i;
        this.amount = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentReceipt)) {
            return false;
        }
        PaymentReceipt paymentReceipt = (PaymentReceipt) obj;
        TextResource textResource2 = paymentReceipt.date;
        return Intrinsics.areEqual(this.date, textResource2) && this.description == paymentReceipt.description && Intrinsics.areEqual(this.amount, paymentReceipt.amount);
    }

    public final int hashCode() {
        TextResource textResource = this.date;
        // A null date contributes 0 to the hash, matching equals, where two null dates count as
        // equal.
        return this.amount.hashCode() + CompatHelpers.combineHash(this.description, (textResource != null ? textResource.hashCode() : 0) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentReceipts(date=");
        sb.append(this.date);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", amount=");
        return BundleUtils.appendValue(sb, this.amount, ")");
    }
}
