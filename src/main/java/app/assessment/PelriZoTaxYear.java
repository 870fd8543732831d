/*
 * Pairs a tax year number with an optional reconciliation and a required card payment fallback
 * URL, as an immutable value whose equals, hashCode and toString cover every field.
 */
package app.assessment;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PelriZoTaxYear {
    public final int taxYear;
    public final PelriZoReconciliation reconciliation;
    public final String cardPaymentFallbackUrl;

    public PelriZoTaxYear(int taxYear, PelriZoReconciliation reconciliation, String cardPaymentFallbackUrl) {
        // Only the URL is rejected when null, which lets hashCode call its hashCode without a null
        // test.
        Intrinsics.checkNotNullParameter(cardPaymentFallbackUrl, "cardPaymentFallbackUrl");
        this.taxYear = taxYear;
        this.reconciliation = reconciliation;
        this.cardPaymentFallbackUrl = cardPaymentFallbackUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelriZoTaxYear)) {
            return false;
        }
        PelriZoTaxYear pelriZoTaxYear = (PelriZoTaxYear) other;
        if (this.taxYear != pelriZoTaxYear.taxYear) {
            return false;
        }
        // A null reconciliation on both sides counts as equal.
        if (!Intrinsics.areEqual(this.reconciliation, pelriZoTaxYear.reconciliation)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardPaymentFallbackUrl, pelriZoTaxYear.cardPaymentFallbackUrl);
    }

    @Override
    public final int hashCode() {
        // For taxYear 2 and reconciliation hash h, this gives url.hashCode() + (h + 2*31)*31. The
        // reconciliation may be null, as the constructor allows, and then counts as hash 0.
        return this.cardPaymentFallbackUrl.hashCode() + ((this.reconciliation == null ? 0 : this.reconciliation.hashCode()) + (Integer.hashCode(this.taxYear) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // BundleUtils.appendValue receives the builder, the URL and the closing parenthesis to
        // finish the text.
        return BundleUtils.appendValue(new StringBuilder("PelriZoTaxYear(taxYear=").append(this.taxYear).append(", reconciliation=").append(this.reconciliation).append(", cardPaymentFallbackUrl="), this.cardPaymentFallbackUrl, ")");
    }
}
