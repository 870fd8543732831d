/*
 * Immutable value holding four year-to-date money amounts for the section headed by the
 * paye_your_employment_tab_2 string. Its equals, hashCode and toString are built from the same
 * four fields in the same order. Two instances are equal only when every amount matches by
 * BigDecimal.equals, so scale counts.
 */
package app.paye.youremployment;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import uk.gov.ralvavo.ptcalc.R;

public final class AprilSummary extends PayeSection {
    @NotNull
    public final BigDecimal amountYearToDate;
    @NotNull
    public final BigDecimal taxAmountYearToDate;
    @NotNull
    public final BigDecimal nationalInsuranceAmountYearToDate;
    @NotNull
    public final BigDecimal totalAfterTax;

    public AprilSummary(@NotNull BigDecimal amountYearToDate,
                        @NotNull BigDecimal taxAmountYearToDate,
                        @NotNull BigDecimal nationalInsuranceAmountYearToDate,
                        @NotNull BigDecimal totalAfterTax) {
        // The header resource id is fixed here and stored by PayeSection, so every AprilSummary
        // carries the same header.
        super(R.string.paye_your_employment_tab_2);
        // These checks cover the first three amounts and run before any field is assigned.
        Intrinsics.checkNotNullParameter(amountYearToDate, "amountYearToDate");
        Intrinsics.checkNotNullParameter(taxAmountYearToDate, "taxAmountYearToDate");
        Intrinsics.checkNotNullParameter(nationalInsuranceAmountYearToDate, "nationalInsuranceAmountYearToDate");
        this.amountYearToDate = amountYearToDate;
        this.taxAmountYearToDate = taxAmountYearToDate;
        this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
        this.totalAfterTax = totalAfterTax;
    }

    @Override
    @NotNull
    public String toString() {
        BigDecimal bigDecimal = this.amountYearToDate;
        BigDecimal bigDecimal2 = this.taxAmountYearToDate;
        BigDecimal bigDecimal3 = this.nationalInsuranceAmountYearToDate;
        // The text starts with "April(" and lists all four fields in declaration order.
        return "April(amountYearToDate=" + bigDecimal + ", taxAmountYearToDate=" + bigDecimal2 + ", nationalInsuranceAmountYearToDate=" + bigDecimal3 + ", totalAfterTax=" + this.totalAfterTax + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-polynomial over the four hashes. For example, hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
        return (((((this.amountYearToDate.hashCode() * 31) + this.taxAmountYearToDate.hashCode()) * 31) + this.nationalInsuranceAmountYearToDate.hashCode()) * 31) + this.totalAfterTax.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AprilSummary)) {
            return false;
        }
        AprilSummary aprilSummary = (AprilSummary) obj;
        // Intrinsics.areEqual is a null-safe equals. Because BigDecimal.equals compares scale, 2.0
        // and 2.00 make two summaries unequal, which matches hashCode, where scale also changes
        // the hash.
        return Intrinsics.areEqual(this.amountYearToDate, aprilSummary.amountYearToDate) && Intrinsics.areEqual(this.taxAmountYearToDate, aprilSummary.taxAmountYearToDate) && Intrinsics.areEqual(this.nationalInsuranceAmountYearToDate, aprilSummary.nationalInsuranceAmountYearToDate) && Intrinsics.areEqual(this.totalAfterTax, aprilSummary.totalAfterTax);
    }
}
