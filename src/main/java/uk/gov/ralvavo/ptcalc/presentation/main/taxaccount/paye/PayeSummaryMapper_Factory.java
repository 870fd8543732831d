/*
 * Stateless provider whose shared INSTANCE returns a brand-new PayeSummaryMapper from every get()
 * call and needs no dependencies.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye;

import javax.inject.Provider;

public final class PayeSummaryMapper_Factory implements Provider {
    public static final PayeSummaryMapper_Factory INSTANCE = new PayeSummaryMapper_Factory();

    @Override // javax.inject.Provider
    public Object get() {
        return new PayeSummaryMapper();
    }
}
