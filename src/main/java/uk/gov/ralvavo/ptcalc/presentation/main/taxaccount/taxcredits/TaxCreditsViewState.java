/*
 * Common supertype of the summary screen states (loading, access, no access, excluded, error,
 * shuttered), plus a nested value class holding the child and working tax credit payment states
 * and a visibility flag.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.Objects;

import app.util4.BundleUtils;

public abstract class TaxCreditsViewState {

    public static final class ViewState {
        public final TaxCreditPaymentViewState childTaxCredit;
        public final TaxCreditPaymentViewState workingTaxCredit;
        public final boolean isViewMorePaymentsVisible;

        public ViewState(final TaxCreditPaymentViewState childTaxCredit, final TaxCreditPaymentViewState workingTaxCredit, final boolean isViewMorePaymentsVisible) {
            this.childTaxCredit = childTaxCredit;
            this.workingTaxCredit = workingTaxCredit;
            this.isViewMorePaymentsVisible = isViewMorePaymentsVisible;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            final ViewState that = (ViewState) other;
            // Objects.equals treats two null payment states as equal.
            return Objects.equals(childTaxCredit, that.childTaxCredit)
                    && Objects.equals(workingTaxCredit, that.workingTaxCredit)
                    && isViewMorePaymentsVisible == that.isViewMorePaymentsVisible;
        }

        @Override
        public final int hashCode() {
            // Null payment states hash as 0, so with both null and the flag false the result is 31
            // * (31 * 0 + 0) + 1237 = 1237.
            int result = childTaxCredit == null ? 0 : childTaxCredit.hashCode();
            result = 31 * result + (workingTaxCredit == null ? 0 : workingTaxCredit.hashCode());
            result = 31 * result + Boolean.hashCode(isViewMorePaymentsVisible);
            return result;
        }

        @Override
        public final String toString() {
            return BundleUtils.appendValue(new StringBuilder("ViewState(childTaxCredit=").append(childTaxCredit)
                    .append(", workingTaxCredit=").append(workingTaxCredit)
                    .append(", isViewMorePaymentsVisible="), isViewMorePaymentsVisible, ")");
        }
    }
}
