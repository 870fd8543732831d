/*
 * Creates a new TaxCreditsSummaryMapper on every get().
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits;

import javax.inject.Provider;

public final class TaxCreditsSummaryMapper_Factory implements Provider {
    /**
     * Has no state, so this shared instance can be reused.
     */
    public static final TaxCreditsSummaryMapper_Factory INSTANCE = new TaxCreditsSummaryMapper_Factory();

    @Override
    public Object get() {
        return new TaxCreditsSummaryMapper();
    }
}
