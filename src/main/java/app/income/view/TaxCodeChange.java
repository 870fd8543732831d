/*
 * Immutable description of a tax code change: whether it changed, an optional Calendar start date
 * and two required URL strings. equals, hashCode and toString read all four fields in declaration
 * order. A null start date counts as equal only to another null and hashes as 0.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class TaxCodeChange {
    public final boolean hasChanged;
    /**
     * The Calendar reference is stored as passed, and Calendar is mutable, so changing it
     * elsewhere later alters this object's equality and hash.
     */
    public final Calendar startDate;
    public final String taxCodeChangeUrl;
    public final String taxCodeChangeUrlCy;

    public TaxCodeChange(boolean hasChanged, Calendar startDate, String taxCodeChangeUrl, String taxCodeChangeUrlCy) {
        Intrinsics.checkNotNullParameter(taxCodeChangeUrl, "taxCodeChangeUrl");
        Intrinsics.checkNotNullParameter(taxCodeChangeUrlCy, "taxCodeChangeUrlCy");
        this.hasChanged = hasChanged;
        this.startDate = startDate;
        this.taxCodeChangeUrl = taxCodeChangeUrl;
        this.taxCodeChangeUrlCy = taxCodeChangeUrlCy;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCodeChange)) {
            return false;
        }
        TaxCodeChange taxCodeChange = (TaxCodeChange) other;
        if (this.hasChanged != taxCodeChange.hasChanged) {
            return false;
        }
        // Calendar.equals compares the time and settings such as time zone, so the same instant
        // held in two zones is unequal.
        if (!Intrinsics.areEqual(this.startDate, taxCodeChange.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxCodeChangeUrl, taxCodeChange.taxCodeChangeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxCodeChangeUrlCy, taxCodeChange.taxCodeChangeUrlCy)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.hasChanged) * 31;
        Calendar calendar = this.startDate;
        // A null start date adds 0 to the running hash.
        int result2 = (result + (calendar == null ? 0 : calendar.hashCode())) * 31;
        int result3 = (this.taxCodeChangeUrl.hashCode() + result2) * 31;
        return this.taxCodeChangeUrlCy.hashCode() + result3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TaxCodeChange(hasChanged=").append(this.hasChanged).append(", startDate=").append(this.startDate).append(", taxCodeChangeUrl=").append(this.taxCodeChangeUrl).append(", taxCodeChangeUrlCy=").append(this.taxCodeChangeUrlCy).append(")");
        return sb.toString();
    }
}
