/*
 * Holds one payment as immutable fields: its date, its own pay, tax and National Insurance
 * amounts, the matching year-to-date totals and a future-payment flag. It gives the payment value
 * semantics. equals, hashCode and toString cover the same eight fields in order. IncomeSummaries
 * sums these amounts and compares them with the year-to-date figures.
 */
package app.income.view;

import java.math.BigDecimal;
import java.util.Calendar;

import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class IncomePayment {

    public final Calendar date;
    /**
     * The three year-to-date totals may be null; IncomeSummaries skips a null one instead of
     * adding it.
     */
    public final BigDecimal amountYearToDate;
    public final BigDecimal taxAmountYearToDate;
    public final BigDecimal nationalInsuranceAmountYearToDate;
    public final BigDecimal amount;
    public final BigDecimal taxAmount;
    public final BigDecimal nationalInsuranceAmount;
    public final boolean futurePayment;

    public IncomePayment(Calendar date, BigDecimal amountYearToDate, BigDecimal taxAmountYearToDate,
                         BigDecimal nationalInsuranceAmountYearToDate, BigDecimal amount, BigDecimal taxAmount,
                         BigDecimal nationalInsuranceAmount, boolean futurePayment) {
        // Only the three per-payment amounts are rejected when null; IncomeSummaries adds each of
        // them without a null check. date and the year-to-date totals stay optional.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(nationalInsuranceAmount, "nationalInsuranceAmount");
        this.date = date;
        this.amountYearToDate = amountYearToDate;
        this.taxAmountYearToDate = taxAmountYearToDate;
        this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
        this.amount = amount;
        this.taxAmount = taxAmount;
        this.nationalInsuranceAmount = nationalInsuranceAmount;
        this.futurePayment = futurePayment;
    }

    /**
     * Amounts compare through BigDecimal.equals, so a scale difference such as 5.0 against 5.00
     * makes two payments unequal. The boolean flag is compared directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomePayment)) {
            return false;
        }
        IncomePayment incomePayment = (IncomePayment) obj;
        if (!Intrinsics.areEqual(this.date, incomePayment.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountYearToDate, incomePayment.amountYearToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmountYearToDate, incomePayment.taxAmountYearToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalInsuranceAmountYearToDate, incomePayment.nationalInsuranceAmountYearToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, incomePayment.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmount, incomePayment.taxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalInsuranceAmount, incomePayment.nationalInsuranceAmount)) {
            return false;
        }
        if (this.futurePayment != incomePayment.futurePayment) {
            return false;
        }
        return true;
    }

    /**
     * The four nullable fields contribute 0 when null and are folded in with the 31 multiplier.
     * The three required amounts go through the helper. Boolean.hashCode then adds 1231 for a
     * future payment and 1237 otherwise.
     */
    public final int hashCode() {
        int result = (this.date == null ? 0 : this.date.hashCode()) * 31;
        int i2 = 0;
        BigDecimal bigDecimal = this.amountYearToDate;
        int result2 = (result + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.taxAmountYearToDate;
        int result3 = (result2 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.nationalInsuranceAmountYearToDate;
        if (bigDecimal3 != null) {
            i2 = bigDecimal3.hashCode();
        }
        // The calls nest inside out, so amount is folded first, then taxAmount, then
        // nationalInsuranceAmount, matching field order.
        int result4 = CompatHelpers.combineDecimalHash(this.nationalInsuranceAmount, CompatHelpers.combineDecimalHash(this.taxAmount, CompatHelpers.combineDecimalHash(this.amount, (result3 + i2) * 31, 31), 31), 31);
        return result4 + Boolean.hashCode(this.futurePayment);
    }

    public final String toString() {
        return "IncomePayment(date=" + this.date + ", amountYearToDate=" + this.amountYearToDate + ", taxAmountYearToDate=" + this.taxAmountYearToDate + ", nationalInsuranceAmountYearToDate=" + this.nationalInsuranceAmountYearToDate + ", amount=" + this.amount + ", taxAmount=" + this.taxAmount + ", nationalInsuranceAmount=" + this.nationalInsuranceAmount + ", futurePayment=" + this.futurePayment + ")";
    }
}
