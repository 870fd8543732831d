/*
 * Immutable holder of ten fields: an employer name, an amount, text labels, the latest
 * PreviousPayment, a list, three year-to-date totals and an optional historic tax year. equals
 * compares all ten fields with the null-tolerant Intrinsics.areEqual, and hashCode folds the same
 * fields in the same order with multiplier 31, so equal instances hash equally. toString lists
 * every field by name.
 */
package dalretra;

import app.util.CompatHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextResource;

public final class DalreTra {

    public final TextResource paymentsFrom;
    public final String employerName;
    public final BigDecimal amount;
    public final TextResource taxYear;
    public final PreviousPayment latestPayment;
    /**
     * A raw List with no fixed element type; the constructor takes an ArrayList but stores it as a
     * List.
     */
    public final List dalreTra;
    public final BigDecimal amountYearToDate;
    public final BigDecimal taxAmountYearToDate;
    public final BigDecimal nationalInsuranceAmountYearToDate;
    public final Integer historicTaxYear;

    /**
     * paymentsFrom, taxYear, latestPayment, dalreTra and historicTaxYear are not checked
     * and may be null.
     */
    public DalreTra(TextResource paymentsFrom, String employerName, BigDecimal amount, TextResource taxYear, PreviousPayment latestPayment, ArrayList dalreTra, BigDecimal amountYearToDate, BigDecimal taxAmountYearToDate, BigDecimal nationalInsuranceAmountYearToDate, Integer historicTaxYear) {
        // Only these five values are required; passing null for any of them throws at
        // construction.
        Intrinsics.checkNotNullParameter(employerName, "employerName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountYearToDate, "amountYearToDate");
        Intrinsics.checkNotNullParameter(taxAmountYearToDate, "taxAmountYearToDate");
        Intrinsics.checkNotNullParameter(nationalInsuranceAmountYearToDate, "nationalInsuranceAmountYearToDate");
        this.paymentsFrom = paymentsFrom;
        this.employerName = employerName;
        this.amount = amount;
        this.taxYear = taxYear;
        this.latestPayment = latestPayment;
        this.dalreTra = dalreTra;
        this.amountYearToDate = amountYearToDate;
        this.taxAmountYearToDate = taxAmountYearToDate;
        this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
        this.historicTaxYear = historicTaxYear;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalreTra)) {
            return false;
        }


        DalreTra that = (DalreTra) other;

        // areEqual allows null on either side; amounts compare with BigDecimal.equals, so 2.0 and
        // 2.00 count as different.
        if (!Intrinsics.areEqual(this.paymentsFrom, that.paymentsFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employerName, that.employerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxYear, that.taxYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestPayment, that.latestPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalreTra, that.dalreTra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountYearToDate, that.amountYearToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmountYearToDate, that.taxAmountYearToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalInsuranceAmountYearToDate, that.nationalInsuranceAmountYearToDate)) {
            return false;
        }
        // The last field decides the result once all the others match.
        if (Intrinsics.areEqual(this.historicTaxYear, that.historicTaxYear)) {
            return true;
        }
        return false;
    }

    /**
     * The inline steps add a field's hash to the running result and multiply by 31; the
     * CompatHelpers calls receive the running result and 31.
     */
    public int hashCode() {
        // paymentsFrom and taxYear count as 0 when null, as the constructor allows it.
        int result = (this.paymentsFrom == null ? 0 : this.paymentsFrom.hashCode()) * 31;
        result = CompatHelpers.combineStringHash(this.employerName, result, 31);
        result = CompatHelpers.combineDecimalHash(this.amount, result, 31);
        result = (result + (this.taxYear == null ? 0 : this.taxYear.hashCode())) * 31;
        PreviousPayment previousPayment = this.latestPayment;
        // latestPayment and dalreTra count as 0 when null, keeping hashCode in line with
        // equals for null fields.
        result = 31 * (result + (previousPayment == null ? 0 : previousPayment.hashCode()));
        List list = this.dalreTra;
        result = 31 * (result + (list == null ? 0 : list.hashCode()));
        result = CompatHelpers.combineDecimalHash(this.amountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.taxAmountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.nationalInsuranceAmountYearToDate, result, 31);
        Integer num = this.historicTaxYear;
        // historicTaxYear is added last with no multiplier; when it is null it counts as 0.
        return result + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        // Null fields print as "null".
        return "DalreTra(paymentsFrom=" + this.paymentsFrom + ", employerName=" + this.employerName + ", amount=" + this.amount + ", taxYear=" + this.taxYear + ", latestPayment=" + this.latestPayment + ", dalreTra=" + this.dalreTra + ", amountYearToDate=" + this.amountYearToDate + ", taxAmountYearToDate=" + this.taxAmountYearToDate + ", nationalInsuranceAmountYearToDate=" + this.nationalInsuranceAmountYearToDate + ", historicTaxYear=" + this.historicTaxYear + ")";
    }
}
