/*
 * View state for one next-payment card: a title resource id, the formatted amount and its spoken
 * description, and the date line. Equality compares all four fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.Objects;

import app.util.CompatHelpers;

public final class TaxCreditPaymentViewState {
    public final int title;
    public final String amount;
    public final String amountContentDescription;
    public final PaymentDateText paymentDate;

    public TaxCreditPaymentViewState(final int title, final String amount, final String amountContentDescription, final PaymentDateText paymentDate) {
        this.title = title;
        this.amount = amount;
        this.amountContentDescription = amountContentDescription;
        this.paymentDate = paymentDate;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCreditPaymentViewState)) {
            return false;
        }
        final TaxCreditPaymentViewState that = (TaxCreditPaymentViewState) other;
        return title == that.title
                && Objects.equals(amount, that.amount)
                && Objects.equals(amountContentDescription, that.amountContentDescription)
                && Objects.equals(paymentDate, that.paymentDate);
    }

    @Override
    public final int hashCode() {
        // The title times 31 seeds the hash and CompatHelpers.combineStringHash folds in both
        // strings. The hash of paymentDate is added last without a multiplier.
        int result = Integer.hashCode(title) * 31;
        result = CompatHelpers.combineStringHash(amount, result, 31);
        result = CompatHelpers.combineStringHash(amountContentDescription, result, 31);
        // paymentDate is dereferenced here, so it must be non-null. buildNextPaymentState in
        // TaxCreditsNextPaymentsViewModel builds one on every path that returns a state.
        return paymentDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TaxCreditPaymentViewState(title=" + title + ", amount=" + amount + ", amountContentDescription=" + amountContentDescription + ", paymentDate=" + paymentDate + ")";
    }
}
