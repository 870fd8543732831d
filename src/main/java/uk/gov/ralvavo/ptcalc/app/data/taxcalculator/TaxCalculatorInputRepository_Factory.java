/*
 * A Provider for TaxCalculatorInputRepository: get() returns a new instance with no dependencies
 * on every call, and INSTANCE is the reusable factory object.
 */
package uk.gov.ralvavo.ptcalc.app.data.taxcalculator;

import javax.inject.Provider;

public final class TaxCalculatorInputRepository_Factory implements Provider {
    public static final TaxCalculatorInputRepository_Factory INSTANCE = new TaxCalculatorInputRepository_Factory();

    @Override
    public Object get() {
        return new TaxCalculatorInputRepository();
    }
}
