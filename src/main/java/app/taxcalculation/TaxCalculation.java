/*
 * Pairs a pay period with its tax calculation response as a value object. Equality, hashing and
 * text are all built from both fields.
 */
package app.taxcalculation;

import kotlin.jvm.internal.Intrinsics;

import calculation.TaxCalculationResponse;

import uk.gov.ralvavo.calculator.model.PayPeriod;

public final class TaxCalculation {
    public final PayPeriod payPeriod;
    public final TaxCalculationResponse response;

    public TaxCalculation(PayPeriod payPeriod, TaxCalculationResponse taxCalculationResponse) {
        this.payPeriod = payPeriod;
        this.response = taxCalculationResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxCalculation)) {
            return false;
        }
        TaxCalculation taxCalculation = (TaxCalculation) obj;
        // The pay periods are compared by reference with !=, so two equal but distinct PayPeriod
        // objects make the results differ.
        if (this.payPeriod != taxCalculation.payPeriod) {
            return false;
        }
        // areEqual treats two null responses as equal and otherwise calls equals on the response.
        if (!Intrinsics.areEqual(this.response, taxCalculation.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing a TaxCalculation with a null pay period or
        // response throws, even though equals accepts a null response. The result is response hash
        // + 31 × pay-period hash.
        return this.response.hashCode() + (this.payPeriod.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TaxCalculation(payPeriod=" + this.payPeriod + ", response=" + this.response + ")";
    }
}
