/*
 * Holds one immutable snapshot of a year of payments from one employer: the labels, the most
 * recent payment, the payment list, three year-to-date sums and two display flags. It is one of
 * the PaymentsYear variants. Its equals, hashCode and toString each go over all nine fields in
 * declaration order, so two snapshots built from equal values compare and hash alike.
 */
package dalretra;

import app.util4.BundleUtils;
import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.text.TextResource;

import java.math.BigDecimal;
import java.util.List;

public final class CurrentYear extends PaymentsYear {
    public final TextResource employer;

    public final TextResource taxYear;

    public final PreviousPayment latestPayment;

    public final List<PreviousPayment> dalreTra;

    /**
     * Compared with BigDecimal.equals inside equals, which also compares scale, so 10.0 and 10.00
     * make two otherwise identical snapshots unequal.
     */
    public final BigDecimal amountYearToDate;

    public final BigDecimal taxAmountYearToDate;

    public final BigDecimal nationalInsuranceAmountYearToDate;

    public final boolean showTotalMismatchWarning;

    public final boolean hasMultipleFuturePayments;

    public CurrentYear(TextResource employer, TextResource taxYear, PreviousPayment latestPayment, List dalreTra, BigDecimal amountYearToDate, BigDecimal taxAmountYearToDate, BigDecimal nationalInsuranceAmountYearToDate, boolean showTotalMismatchWarning, boolean hasMultipleFuturePayments) {
        // employer, taxYear and the three year-to-date sums must be non-null; latestPayment and
        // dalreTra may be null.
        Intrinsics.checkNotNullParameter(employer, "employer");
        Intrinsics.checkNotNullParameter(taxYear, "taxYear");
        Intrinsics.checkNotNullParameter(amountYearToDate, "amountYearToDate");
        Intrinsics.checkNotNullParameter(taxAmountYearToDate, "taxAmountYearToDate");
        Intrinsics.checkNotNullParameter(nationalInsuranceAmountYearToDate, "nationalInsuranceAmountYearToDate");

        this.employer = employer;
        this.taxYear = taxYear;
        this.latestPayment = latestPayment;
        this.dalreTra = dalreTra;
        this.amountYearToDate = amountYearToDate;
        this.taxAmountYearToDate = taxAmountYearToDate;
        this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
        this.showTotalMismatchWarning = showTotalMismatchWarning;
        this.hasMultipleFuturePayments = hasMultipleFuturePayments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) is false, and a HistoricYear
        // holding the same values is never equal to a CurrentYear.
        if (!(obj instanceof CurrentYear)) {
            return false;
        }
        CurrentYear currentYear = (CurrentYear) obj;
        TextResource employer1 = currentYear.employer;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // is null-safe and otherwise defers to each type's own equals.
        boolean employer2 = Intrinsics.areEqual(this.employer, employer1);
        if (!employer2) {
            return false;
        }
        employer2 = Intrinsics.areEqual(this.taxYear, currentYear.taxYear);
        if (!employer2) {
            return false;
        }
        // latestPayment and dalreTra may be null; areEqual treats two nulls as equal.
        employer2 = Intrinsics.areEqual(this.latestPayment, currentYear.latestPayment);
        if (!employer2) {
            return false;
        }
        // List equality goes element by element in order, so the same payments in a different
        // order make the snapshots unequal.
        employer2 = Intrinsics.areEqual(this.dalreTra, currentYear.dalreTra);
        if (!employer2) {
            return false;
        }
        employer2 = Intrinsics.areEqual(this.amountYearToDate, currentYear.amountYearToDate);
        if (!employer2) {
            return false;
        }
        employer2 = Intrinsics.areEqual(this.taxAmountYearToDate, currentYear.taxAmountYearToDate);
        if (!employer2) {
            return false;
        }
        employer2 = Intrinsics.areEqual(this.nationalInsuranceAmountYearToDate, currentYear.nationalInsuranceAmountYearToDate);
        if (!employer2) {
            return false;
        }
        boolean showTotalMismatchWarning1 = this.showTotalMismatchWarning;
        boolean showTotalMismatchWarning2 = currentYear.showTotalMismatchWarning;
        if (showTotalMismatchWarning1 != showTotalMismatchWarning2) {
            return false;
        }
        boolean hasMultipleFuturePayments1 = this.hasMultipleFuturePayments;
        boolean hasMultipleFuturePayments2 = currentYear.hasMultipleFuturePayments;
        if (hasMultipleFuturePayments1 != hasMultipleFuturePayments2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a chain of multiply-by-31 steps in the same field order equals uses;
        // employer and taxYear are dereferenced directly because the constructor rejects null for
        // them. With employer hash 2 and taxYear hash 3: 2*31 = 62, then (3 + 62)*31 = 2015, then
        // a null latestPayment gives (2015 + 0)*31 = 62465.
        int result = this.employer.hashCode() * 31;
        int taxYear1 = this.taxYear.hashCode();
        result = (taxYear1 + result) * 31;

        PreviousPayment latestPayment1 = this.latestPayment;
        // A null latestPayment contributes 0 to the chain.
        int latestPaymentHash = latestPayment1 == null ? 0 : latestPayment1.hashCode();
        result = (result + latestPaymentHash) * 31;

        List dalreTra1 = this.dalreTra;
        // dalreTra is optional too; null hashes to 0.
        int dalreTraHash = dalreTra1 != null ? dalreTra1.hashCode() : 0;
        result = (result + dalreTraHash) * 31;

        // The three sums and the first flag go through helpers that take the running hash and the
        // multiplier 31; BigDecimal.hashCode depends on scale, which keeps it in step with equals.
        result = CompatHelpers.combineDecimalHash(this.amountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.taxAmountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.nationalInsuranceAmountYearToDate, result, 31);
        result = BundleUtils.hashBoolean(this.showTotalMismatchWarning, result, 31);
        boolean hasMultipleFuturePayments1 = this.hasMultipleFuturePayments;
        // The last flag is added without a further multiply, closing the chain; Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(hasMultipleFuturePayments1) + result;
    }

    @Override
    public final String toString() {
        // Lists every field by name, and string concatenation prints null for a missing
        // latestPayment or payment list.
        return "CurrentYear(employer=" + this.employer + ", taxYear=" + this.taxYear + ", latestPayment=" + this.latestPayment + ", dalreTra=" + this.dalreTra + ", amountYearToDate=" + this.amountYearToDate + ", taxAmountYearToDate=" + this.taxAmountYearToDate + ", nationalInsuranceAmountYearToDate=" + this.nationalInsuranceAmountYearToDate + ", showTotalMismatchWarning=" + this.showTotalMismatchWarning + ", hasMultipleFuturePayments=" + this.hasMultipleFuturePayments + ")";
    }
}
