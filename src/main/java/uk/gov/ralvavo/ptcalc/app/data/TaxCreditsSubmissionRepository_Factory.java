package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

/**
 * One INSTANCE is created at class load; each get() returns a new TaxCreditsSubmissionRepository
 * with no arguments.
 */
public final class TaxCreditsSubmissionRepository_Factory implements Provider {
    public static final TaxCreditsSubmissionRepository_Factory INSTANCE;

    static {
        INSTANCE = new TaxCreditsSubmissionRepository_Factory();
    }

    @Override
    public Object get() {
        return new TaxCreditsSubmissionRepository();
    }
}
