/*
 * A Provider that builds a new TaxCalculationRepository on every get() call. It needs no
 * dependencies, so the single static INSTANCE can be reused.
 */
package uk.gov.ralvavo.ptcalc.app.data.taxcalculator;

import javax.inject.Provider;

public final class TaxCalculationRepository_Factory implements Provider {
    public static final TaxCalculationRepository_Factory INSTANCE = new TaxCalculationRepository_Factory();

    @Override
    public Object get() {
        return new TaxCalculationRepository();
    }
}
