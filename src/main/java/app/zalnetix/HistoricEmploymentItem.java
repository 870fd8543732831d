/*
 * Pairs a tax year title with one historical employment record, forming a single row of the PDF
 * employment tables. Both parts may be null, and equality, hashing and the string form all cover
 * both.
 */
package app.zalnetix;

import kotlin.jvm.internal.Intrinsics;

import app.incometax.history.HistoricalEmployment;
import app.text.TextResource;

public final class HistoricEmploymentItem {
    public final TextResource taxYearTitle;
    public final HistoricalEmployment historicEmploymentItem;

    public HistoricEmploymentItem(TextResource textResource, HistoricalEmployment historicalEmployment) {
        this.taxYearTitle = textResource;
        this.historicEmploymentItem = historicalEmployment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricEmploymentItem)) {
            return false;
        }
        HistoricEmploymentItem other = (HistoricEmploymentItem) obj;
        return Intrinsics.areEqual(this.taxYearTitle, other.taxYearTitle) && Intrinsics.areEqual(this.historicEmploymentItem, other.historicEmploymentItem);
    }

    @Override
    public final int hashCode() {
        TextResource TextResource = this.taxYearTitle;
        int i = 0;
        // Standard 31-based combination with null counted as 0. A null title and a null record
        // hash to 0, and a null title alone leaves just the record's hash.
        int iHashCode = (TextResource == null ? 0 : TextResource.hashCode()) * 31;
        HistoricalEmployment historicalEmployment = this.historicEmploymentItem;
        if (historicalEmployment != null) {
            i = historicalEmployment.hashCode();
        }
        return iHashCode + i;
    }

    @Override
    public final String toString() {
        return "HistoricEmploymentItem(taxYearTitle=" + this.taxYearTitle + ", historicEmploymentItem=" + this.historicEmploymentItem + ")";
    }
}
