/*
 * Immutable holder for one past employment within a tax year, read field by field by
 * IncomeTaxHistoryAdapter when it builds that employment's block of rows.
 */
package app.incometax.history;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;
import app.text.TextValue;

/**
 * HistoricalEmployment.java
 * Historical employment data associated with a tax year in past tax returns.
 */
public final class HistoricalEmployment {
    public final String employerName;
    public final TextValue pensionNumber;
    public final TextValue payeReference;
    public final TextResource earnings;
    public final TextResource taxDeducted;
    public final TextValue employmentStart;
    public final TextValue employmentStartDescription;
    public final TextValue employmentEnd;
    public final TextValue employmentEndDescription;
    public final TextValue statusNote;
    /**
     * When this is true and pensionNumber has a non-null value, the adapter labels the reference
     * row as a pension number; otherwise it shows payeReference, so payeReference is needed
     * whenever that fallback happens.
     */
    public final boolean hasPensionNumber;

    public HistoricalEmployment(String employerName, TextValue pensionNumber, TextValue payeReference, TextResource earnings, TextResource taxDeducted, TextValue employmentStart, TextValue employmentStartDescription, TextValue employmentEnd, TextValue employmentEndDescription, TextValue statusNote, boolean hasPensionNumber) {
        // Only employerName is checked. The adapter resolves earnings, taxDeducted, both dates,
        // both descriptions and statusNote on every bind, so null in any of them fails later, at
        // display time.
        Intrinsics.checkNotNullParameter(employerName, "employerName");
        this.employerName = employerName;
        this.pensionNumber = pensionNumber;
        this.payeReference = payeReference;
        this.earnings = earnings;
        this.taxDeducted = taxDeducted;
        this.employmentStart = employmentStart;
        this.employmentStartDescription = employmentStartDescription;
        this.employmentEnd = employmentEnd;
        this.employmentEndDescription = employmentEndDescription;
        this.statusNote = statusNote;
        this.hasPensionNumber = hasPensionNumber;
    }
}
