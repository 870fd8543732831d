/*
 * Immutable value that pairs a tax code string with a year and is compared, hashed and printed by
 * both fields.
 */
package calculatormodel;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultTaxCodeResponse {
    public final String taxCode;
    public final int year;

    public DefaultTaxCodeResponse(String taxCode, int year) {
        // A null tax code is rejected here, so hashCode can call taxCode.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(taxCode, "taxCode");
        this.taxCode = taxCode;
        this.year = year;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultTaxCodeResponse)) {
            return false;
        }
        DefaultTaxCodeResponse defaultTaxCodeResponse = (DefaultTaxCodeResponse) other;
        if (!Intrinsics.areEqual(this.taxCode, defaultTaxCodeResponse.taxCode) || this.year != defaultTaxCodeResponse.year) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Adds the year's hash to 31 times the tax code's hash, using the same two fields that
        // equals compares.
        return Integer.hashCode(this.year) + (this.taxCode.hashCode() * 31);
    }

    public String toString() {
        return "DefaultTaxCodeResponse(taxCode=" + this.taxCode + ", year=" + this.year + ")";
    }
}
