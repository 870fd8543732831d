/*
 * Immutable summary-screen state that holds the taxable income, income tax, NI and after-tax
 * totals together with a future-payment flag, and gives them value-style equality. equals,
 * hashCode and toString each cover all five fields, so two states built from the same figures
 * compare equal.
 */
package paye.summary;

import app.util4.BundleUtils;
import app.util.CompatHelpers;

import java.math.BigDecimal;
import java.util.Objects;

public final class PayeIncomeState extends PayeSummaryState {

    public final BigDecimal taxableIncome;

    public final BigDecimal incomeTaxPaid;

    public final BigDecimal nationalInsurancePaid;

    public final BigDecimal totalAfterTax;

    public final boolean showFuturePaymentInset;

    public PayeIncomeState(BigDecimal taxableIncome, BigDecimal incomeTaxPaid, BigDecimal nationalInsurancePaid, BigDecimal totalAfterTax, boolean showFuturePaymentInset) {
        this.taxableIncome = taxableIncome;
        this.incomeTaxPaid = incomeTaxPaid;
        this.nationalInsurancePaid = nationalInsurancePaid;
        this.totalAfterTax = totalAfterTax;
        this.showFuturePaymentInset = showFuturePaymentInset;
    }

    /**
     * Amounts are compared with BigDecimal.equals through Objects.equals, so scale matters: 100.0
     * and 100.00 are unequal, while two null amounts match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayeIncomeState)) {
            return false;
        }
        PayeIncomeState payeIncomeState = (PayeIncomeState) other;
        return Objects.equals(this.taxableIncome, payeIncomeState.taxableIncome) && Objects.equals(this.incomeTaxPaid, payeIncomeState.incomeTaxPaid) && Objects.equals(this.nationalInsurancePaid, payeIncomeState.nationalInsurancePaid) && Objects.equals(this.totalAfterTax, payeIncomeState.totalAfterTax) && this.showFuturePaymentInset == payeIncomeState.showFuturePaymentInset;
    }

    /**
     * Starts from taxableIncome's hash times 31 and folds in incomeTaxPaid, nationalInsurancePaid
     * and totalAfterTax in that order through CompatHelpers.combineDecimalHash with multiplier 31,
     * then adds the boolean's hash. taxableIncome must be non-null here because its hashCode is
     * called directly.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showFuturePaymentInset) + CompatHelpers.combineDecimalHash(this.totalAfterTax, CompatHelpers.combineDecimalHash(this.nationalInsurancePaid, CompatHelpers.combineDecimalHash(this.incomeTaxPaid, this.taxableIncome.hashCode() * 31, 31), 31), 31);
    }

    /**
     * The text begins with IncomeState and labels nationalInsurancePaid as
     * nationalInsuranceAmountPaid. The boolean and the closing parenthesis are handed to
     * BundleUtils.appendValue, and its result is returned.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IncomeState(taxableIncome=");
        sb.append(this.taxableIncome);
        sb.append(", incomeTaxPaid=");
        sb.append(this.incomeTaxPaid);
        sb.append(", nationalInsuranceAmountPaid=");
        sb.append(this.nationalInsurancePaid);
        sb.append(", totalAfterTax=");
        sb.append(this.totalAfterTax);
        sb.append(", showFuturePaymentInset=");
        return BundleUtils.appendValue(sb, this.showFuturePaymentInset, ")");
    }
}
