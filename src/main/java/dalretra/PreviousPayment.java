/*
 * Immutable record of one payment: its date, three year-to-date totals, taxable income, income tax
 * and national insurance amounts, a paidBy label and a futurePayment flag. equals compares all
 * nine fields in order, using Intrinsics.areEqual for objects and != for the flag. hashCode
 * combines the same fields with multiplier 31, so equal objects hash equally. toString builds a
 * named-field string and passes the flag and closing parenthesis to BundleUtils.appendValue.
 */
package dalretra;

import app.util.CompatHelpers;
import app.util4.BundleUtils;

import java.math.BigDecimal;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextResource;

public final class PreviousPayment {

    public final Calendar date;
    public final BigDecimal amountYearToDate;
    public final BigDecimal taxAmountYearToDate;
    public final BigDecimal nationalInsuranceAmountYearToDate;
    public final BigDecimal taxableIncome;
    public final BigDecimal incomeTaxAmount;
    public final BigDecimal nationalInsuranceAmount;
    public final TextResource paidBy;
    public final boolean futurePayment;

    /**
     * date, taxableIncome, incomeTaxAmount and nationalInsuranceAmount must be non-null; the three
     * year-to-date totals and paidBy are unchecked and may be null.
     */
    public PreviousPayment(Calendar date, BigDecimal amountYearToDate, BigDecimal taxAmountYearToDate, BigDecimal nationalInsuranceAmountYearToDate, BigDecimal taxableIncome, BigDecimal incomeTaxAmount, BigDecimal nationalInsuranceAmount, TextResource paidBy, boolean futurePayment) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(taxableIncome, "taxableIncome");
        Intrinsics.checkNotNullParameter(incomeTaxAmount, "incomeTaxAmount");
        Intrinsics.checkNotNullParameter(nationalInsuranceAmount, "nationalInsuranceAmount");
        this.date = date;
        this.amountYearToDate = amountYearToDate;
        this.taxAmountYearToDate = taxAmountYearToDate;
        this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
        this.taxableIncome = taxableIncome;
        this.incomeTaxAmount = incomeTaxAmount;
        this.nationalInsuranceAmount = nationalInsuranceAmount;
        this.paidBy = paidBy;
        this.futurePayment = futurePayment;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviousPayment)) {
            return false;
        }


        PreviousPayment that = (PreviousPayment) other;

        // Calendar.equals also compares calendar settings such as time zone, so two dates at the
        // same instant in different zones are not equal.
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        // BigDecimal.equals is scale-sensitive: 10.5 and 10.50 make two payments unequal.
        if (!Intrinsics.areEqual(this.amountYearToDate, that.amountYearToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmountYearToDate, that.taxAmountYearToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalInsuranceAmountYearToDate, that.nationalInsuranceAmountYearToDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxableIncome, that.taxableIncome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeTaxAmount, that.incomeTaxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalInsuranceAmount, that.nationalInsuranceAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidBy, that.paidBy)) {
            return false;
        }
        // The flag is primitive, so it is compared directly.
        if (this.futurePayment != that.futurePayment) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // date is guaranteed non-null by the constructor, so it is hashed with no null guard.
        int result = this.date.hashCode() * 31;
        result = CompatHelpers.combineDecimalHash(this.amountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.taxAmountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.nationalInsuranceAmountYearToDate, result, 31);
        result = CompatHelpers.combineDecimalHash(this.taxableIncome, result, 31);
        result = CompatHelpers.combineDecimalHash(this.incomeTaxAmount, result, 31);
        result = CompatHelpers.combineDecimalHash(this.nationalInsuranceAmount, result, 31);
        // paidBy may be null, as the constructor allows; a null paidBy hashes as 0.
        result = (result + (this.paidBy == null ? 0 : this.paidBy.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false; the flag is added last with no
        // multiplier.
        return result + Boolean.hashCode(this.futurePayment);
    }

    @Override // java.lang.Object
    public String toString() {


        // StringBuilder writes a null field as "null".
        return BundleUtils.appendValue(new StringBuilder("PreviousPayment(date=").append(this.date).append(", amountYearToDate=")

                .append(this.amountYearToDate).append(", taxAmountYearToDate=").append(this.taxAmountYearToDate)
                .append(", nationalInsuranceAmountYearToDate=").append(this.nationalInsuranceAmountYearToDate).append(", taxableIncome=")
                .append(this.taxableIncome).append(", incomeTaxAmount=").append(this.incomeTaxAmount).append(", nationalInsuranceAmount=")
                .append(this.nationalInsuranceAmount).append(", paidBy=").append(this.paidBy).append(", futurePayment="),
                this.futurePayment, ")");
    }
}
