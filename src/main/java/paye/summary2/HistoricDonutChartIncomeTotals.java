/*
 * Holds four income totals and computes once, at construction, whether all four equal zero;
 * equality, hashing and string form cover only the four totals, since allZero is derived from
 * them.
 */
package paye.summary2;

import app.util.CompatHelpers;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class HistoricDonutChartIncomeTotals {
    public final boolean allZero;
    public final BigDecimal totalAfterTax;
    public final BigDecimal totalIncomeTax;
    public final BigDecimal totalNationalInsurance;
    public final BigDecimal totalTaxableIncome;

    /**
     * Parameter order matches the field order used by equals, hashCode and toString; no total is
     * null-checked.
     */
    public HistoricDonutChartIncomeTotals(BigDecimal totalTaxableIncome, BigDecimal totalIncomeTax, BigDecimal totalNationalInsurance, BigDecimal totalAfterTax) {
        this.totalTaxableIncome = totalTaxableIncome;
        this.totalIncomeTax = totalIncomeTax;
        this.totalNationalInsurance = totalNationalInsurance;
        this.totalAfterTax = totalAfterTax;
        // The comparison uses BigDecimal.equals, which includes scale: a total of new
        // BigDecimal("0.00") differs from new BigDecimal(0), so allZero stays false, as it also
        // does for any null total.
        BigDecimal bd = new BigDecimal(0);
        this.allZero = Intrinsics.areEqual(totalTaxableIncome, bd) && Intrinsics.areEqual(totalIncomeTax, bd) && Intrinsics.areEqual(totalNationalInsurance, bd) && Intrinsics.areEqual(totalAfterTax, bd);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoricDonutChartIncomeTotals)) return false;
        HistoricDonutChartIncomeTotals that = (HistoricDonutChartIncomeTotals)o;
        if (!Intrinsics.areEqual(this.totalTaxableIncome, that.totalTaxableIncome)) return false;
        if (!Intrinsics.areEqual(this.totalIncomeTax, that.totalIncomeTax)) return false;
        if (!Intrinsics.areEqual(this.totalNationalInsurance, that.totalNationalInsurance)) return false;
        if (!Intrinsics.areEqual(this.totalAfterTax, that.totalAfterTax)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each total is folded into a 31-based running hash in the same order as equals;
        // totalTaxableIncome and totalAfterTax are dereferenced directly, so both must be non-null
        // to hash.
        int result = this.totalTaxableIncome.hashCode() * 31;
        int result2 = CompatHelpers.combineDecimalHash(this.totalIncomeTax, result, 31);
        int result3 = CompatHelpers.combineDecimalHash(this.totalNationalInsurance, result2, 31);
        result3 += this.totalAfterTax.hashCode();
        return result3;
    }

    @Override
    public final String toString() {
        return "HistoricDonutChartIncomeTotals(totalTaxableIncome=" + this.totalTaxableIncome + ", totalIncomeTax=" + this.totalIncomeTax + ", totalNationalInsurance=" + this.totalNationalInsurance + ", totalAfterTax=" + this.totalAfterTax + ")";
    }
}
