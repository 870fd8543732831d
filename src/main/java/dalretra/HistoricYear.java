/*
 * Holds an immutable summary of a past year of payments from one employer: labels, the payment
 * list, three year-to-date sums and the mismatch-warning flag. As a PaymentsYear variant it
 * matches CurrentYear without a latest payment or the multiple-future-payments flag. Its equals,
 * hashCode and toString cover all seven fields in declaration order.
 */
package dalretra;

import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.text.TextResource;

import java.math.BigDecimal;
import java.util.List;

public final class HistoricYear extends PaymentsYear {
    public final TextResource employer;

    public final TextResource taxYear;

    public final List<PreviousPayment> dalreTra;

    /**
     * Set once in the constructor and compared with BigDecimal.equals, so its scale matters to
     * equality.
     */
    public final BigDecimal amountYearToDate;

    public final BigDecimal taxAmountYearToDate;

    public final BigDecimal nationalInsuranceAmountYearToDate;

    public final boolean showTotalMismatchWarning;

    public HistoricYear(TextResource employer, TextResource taxYear, List dalreTra, BigDecimal amountYearToDate, BigDecimal taxAmountYearToDate, BigDecimal nationalInsuranceAmountYearToDate, boolean showTotalMismatchWarning) {
        // These checks guarantee hashCode can dereference employer and taxYear safely;
        // dalreTra may still be null.
        Intrinsics.checkNotNullParameter(employer, "employer");
        Intrinsics.checkNotNullParameter(taxYear, "taxYear");
        Intrinsics.checkNotNullParameter(amountYearToDate, "amountYearToDate");
        Intrinsics.checkNotNullParameter(taxAmountYearToDate, "taxAmountYearToDate");
        Intrinsics.checkNotNullParameter(nationalInsuranceAmountYearToDate, "nationalInsuranceAmountYearToDate");

        this.employer = employer;
        this.taxYear = taxYear;
        this.dalreTra = dalreTra;
        this.amountYearToDate = amountYearToDate;
        this.taxAmountYearToDate = taxAmountYearToDate;
        this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
        this.showTotalMismatchWarning = showTotalMismatchWarning;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean employer2;
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type, including a CurrentYear with matching values.
        if (!(obj instanceof HistoricYear)) {
            return false;
        }
        HistoricYear historicYear = (HistoricYear) obj;
        TextResource employer1 = historicYear.employer;
        // Fields are compared in declaration order, returning false at the first mismatch; the
        // null-safe areEqual lets a null payment list equal another null one.
        employer2 = Intrinsics.areEqual(this.employer, employer1);
        if (!employer2) {
            return false;
        }
        employer2 = Intrinsics.areEqual(this.taxYear, historicYear.taxYear);
        if (!employer2) {
            return false;
        }
        // List equality depends on element order, so reordered payments compare unequal.
        employer2 = Intrinsics.areEqual(this.dalreTra, historicYear.dalreTra);
        if (!employer2) {
            return false;
        }
        employer2 = Intrinsics.areEqual(this.amountYearToDate, historicYear.amountYearToDate);
        if (!employer2) {
            return false;
        }
        employer2 = Intrinsics.areEqual(this.taxAmountYearToDate, historicYear.taxAmountYearToDate);
        if (!employer2) {
            return false;
        }
        employer2 = Intrinsics.areEqual(this.nationalInsuranceAmountYearToDate, historicYear.nationalInsuranceAmountYearToDate);
        if (!employer2) {
            return false;
        }
        boolean showTotalMismatchWarning1 = this.showTotalMismatchWarning;
        boolean showTotalMismatchWarning2 = historicYear.showTotalMismatchWarning;
        if (showTotalMismatchWarning1 != showTotalMismatchWarning2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs the multiply-by-31 chain in field order. With employer hash 1 and taxYear hash 2:
        // 1*31 = 31, then (2 + 31)*31 = 1023, and a null dalreTra then gives 1023*31 = 31713.
        int result = this.employer.hashCode() * 31;
        int taxYear = this.taxYear.hashCode();
        result = (taxYear + result) * 31;

        List dalreTra = this.dalreTra;
        int dalreTraHash = dalreTra == null ? 0 : dalreTra.hashCode();
        result = (result + dalreTraHash) * 31;

        // The three sums go through a helper given the running hash and 31; BigDecimal.hashCode
        // depends on scale, in step with equals.
        result = CompatHelpers.combineDecimalHash(this.amountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.taxAmountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.nationalInsuranceAmountYearToDate, result, 31);
        boolean showTotalMismatchWarning = this.showTotalMismatchWarning;
        // The flag's hash, 1231 for true or 1237 for false, is added without a final multiply.
        return Boolean.hashCode(showTotalMismatchWarning) + result;
    }

    @Override
    public final String toString() {
        // Prints every field, with null shown for a missing payment list.
        return "HistoricYear(employer=" + this.employer + ", taxYear=" + this.taxYear + ", dalreTra=" + this.dalreTra + ", amountYearToDate=" + this.amountYearToDate + ", taxAmountYearToDate=" + this.taxAmountYearToDate + ", nationalInsuranceAmountYearToDate=" + this.nationalInsuranceAmountYearToDate + ", showTotalMismatchWarning=" + this.showTotalMismatchWarning + ")";
    }
}
