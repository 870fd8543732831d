/*
 * Carries four year totals for the payments PDF: taxable income, income tax paid, the amount for
 * the year and national insurance paid. Only amountYearTotal is required. The other three may be
 * null, and equals treats two nulls as matching.
 */
package dalretra;

import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class DalreTraPdfTotalsData {

    public final BigDecimal totalTaxableIncome;

    public final BigDecimal totalIncomeTaxPaid;

    public final BigDecimal amountYearTotal;

    public final BigDecimal totalNationalInsurancePaid;

    public DalreTraPdfTotalsData(BigDecimal totalTaxableIncome, BigDecimal totalIncomeTaxPaid, BigDecimal amountYearTotal, BigDecimal totalNationalInsurancePaid) {
        // The other three totals are not checked, so callers may pass null for any of them.
        Intrinsics.checkNotNullParameter(amountYearTotal, "amountYearTotal");

        this.totalTaxableIncome = totalTaxableIncome;
        this.totalIncomeTaxPaid = totalIncomeTaxPaid;
        this.amountYearTotal = amountYearTotal;
        this.totalNationalInsurancePaid = totalNationalInsurancePaid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalreTraPdfTotalsData)) {
            return false;
        }
        DalreTraPdfTotalsData dalreTraPdfTotalsData = (DalreTraPdfTotalsData) obj;
        BigDecimal totalTaxableIncome1 = dalreTraPdfTotalsData.totalTaxableIncome;
        // Compares the four totals in order through the null-safe areEqual; BigDecimal.equals also
        // compares scale, so 5.0 differs from 5.00.
        boolean totalTaxableIncome2 = Intrinsics.areEqual(this.totalTaxableIncome, totalTaxableIncome1);
        if (!totalTaxableIncome2) {
            return false;
        }
        totalTaxableIncome2 = Intrinsics.areEqual(this.totalIncomeTaxPaid, dalreTraPdfTotalsData.totalIncomeTaxPaid);
        if (!totalTaxableIncome2) {
            return false;
        }
        totalTaxableIncome2 = Intrinsics.areEqual(this.amountYearTotal, dalreTraPdfTotalsData.amountYearTotal);
        if (!totalTaxableIncome2) {
            return false;
        }
        totalTaxableIncome2 = Intrinsics.areEqual(this.totalNationalInsurancePaid, dalreTraPdfTotalsData.totalNationalInsurancePaid);
        if (!totalTaxableIncome2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null totalTaxableIncome or totalNationalInsurancePaid hashes as 0, matching the
        // null-safe equals.
        int result = (this.totalTaxableIncome == null ? 0 : this.totalTaxableIncome.hashCode()) * 31;
        // totalIncomeTaxPaid and amountYearTotal go through the helper with the running hash and
        // 31, in field order.
        result = CompatHelpers.combineDecimalHash(this.totalIncomeTaxPaid, result, 31);
        result = CompatHelpers.combineDecimalHash(this.amountYearTotal, result, 31);
        int totalNationalInsurancePaid1 = this.totalNationalInsurancePaid == null ? 0 : this.totalNationalInsurancePaid.hashCode();
        // The last total is added without a further multiply, ending the chain.
        return result + totalNationalInsurancePaid1;
    }

    @Override
    public final String toString() {
        // Prints null for any missing total.
        return "DalreTraPdfTotalsData(totalTaxableIncome=" + this.totalTaxableIncome + ", totalIncomeTaxPaid=" + this.totalIncomeTaxPaid + ", amountYearTotal=" + this.amountYearTotal + ", totalNationalInsurancePaid=" + this.totalNationalInsurancePaid + ")";
    }
}
