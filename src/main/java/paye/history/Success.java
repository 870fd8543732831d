/*
 * Screen state for a loaded past-year employment, holding display text, optional chart totals and
 * the list of company benefits. employer, payrollNumber and historicCompanyBenefits must be
 * non-null, while incomeTotals, taxCode and payrollContentDesc may be null. Equality, hash and
 * text cover all eight fields.
 */
package paye.history;

import kotlin.jvm.internal.Intrinsics;


import paye.summary2.HistoricDonutChartIncomeTotals;
import paye.summary2.HistoricPayeState;

import app.text.TextResource;
import app.text.TextValue;

import app.util.CompatHelpers;

import java.util.List;

public final class Success extends HistoricPayeState {
    public final String employer;
    public final HistoricDonutChartIncomeTotals incomeTotals;
    public final List<HistoricCompanyBenefit> historicCompanyBenefits;
    public final String taxCode;
    public final String payeReference;
    public final String payrollContentDesc;
    public final TextResource taxYear;
    public final TextValue payrollNumber;

    public Success(String employer, TextResource taxYear, HistoricDonutChartIncomeTotals incomeTotals, String taxCode, TextValue payrollNumber, String payrollContentDesc, String payeReference, List<HistoricCompanyBenefit> historicCompanyBenefits) {
        super();
        // taxYear is not checked here, yet hashCode calls taxYear.hashCode(), so a null taxYear
        // makes hashing throw.
        Intrinsics.checkNotNullParameter(employer, "employer");
        Intrinsics.checkNotNullParameter(payrollNumber, "payrollNumber");
        Intrinsics.checkNotNullParameter(historicCompanyBenefits, "historicCompanyBenefits");
        this.employer = employer;
        this.taxYear = taxYear;
        this.incomeTotals = incomeTotals;
        this.taxCode = taxCode;
        this.payrollNumber = payrollNumber;
        this.payrollContentDesc = payrollContentDesc;
        this.payeReference = payeReference;
        this.historicCompanyBenefits = historicCompanyBenefits;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success other = (Success) obj;
        // Fields are compared in constructor order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.employer, other.employer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxYear, other.taxYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeTotals, other.incomeTotals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxCode, other.taxCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payrollNumber, other.payrollNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payrollContentDesc, other.payrollContentDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payeReference, other.payeReference)) {
            return false;
        }
        // List equality is element by element and depends on order, so the same benefits in a
        // different order make the states unequal.
        return Intrinsics.areEqual(this.historicCompanyBenefits, other.historicCompanyBenefits);
    }

    public int hashCode() {
        // Hashes are chained with a multiplier of 31, and a null optional field counts as 0; for
        // example, employer hash 1 and taxYear hash 2 give (1*31+2)*31 = 1023 before incomeTotals
        // is added.
        int hashCode = ((this.employer.hashCode() * 31) + this.taxYear.hashCode()) * 31;
        HistoricDonutChartIncomeTotals historicDonutChartIncomeTotals = this.incomeTotals;
        int taxCodeHash = 0;
        int n = (hashCode + (historicDonutChartIncomeTotals == null ? 0 : historicDonutChartIncomeTotals.hashCode())) * 31;
        String str = this.taxCode;
        if (str != null) {
            taxCodeHash = str.hashCode();
        }
        hashCode = (((n + taxCodeHash) * 31) + this.payrollNumber.hashCode()) * 31;
        str = this.payrollContentDesc;
        n = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        // The benefit list hash is added last, after combineHash folds payeReference into the
        // running total.
        return this.historicCompanyBenefits.hashCode() + CompatHelpers.combineHash(this.payeReference, n, 31);
    }

    /**
     * The output includes the payroll number and PAYE reference in full, so logging this value
     * logs them too.
     */
    public String toString() {
        return "Success(employer=" + this.employer + ", taxYear=" + this.taxYear + ", incomeTotals=" + this.incomeTotals + ", taxCode=" + this.taxCode + ", payrollNumber=" + this.payrollNumber + ", payrollContentDesc=" + this.payrollContentDesc + ", payeReference=" + this.payeReference + ", historicCompanyBenefits=" + this.historicCompanyBenefits + ")";
    }
}
