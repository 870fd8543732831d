/*
 * One INSTANCE is created at class load; each get() returns a new, separate
 * TaxCreditsRenewalFlowRepository.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

public final class TaxCreditsRenewalFlowRepository_Factory implements Provider {
    public static final TaxCreditsRenewalFlowRepository_Factory INSTANCE;

    static {
        INSTANCE = new TaxCreditsRenewalFlowRepository_Factory();
    }

    @Override
    public Object get() {
        return new TaxCreditsRenewalFlowRepository();
    }
}
