package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

/**
 * One INSTANCE is created at class load; each get() returns a new TaxCreditsResultRepository with
 * no arguments.
 */
public final class TaxCreditsResultRepository_Factory implements Provider {
    public static final TaxCreditsResultRepository_Factory INSTANCE;

    static {
        INSTANCE = new TaxCreditsResultRepository_Factory();
    }

    @Override
    public Object get() {
        return new TaxCreditsResultRepository();
    }
}
