/*
 * Stateless provider whose shared INSTANCE returns a brand-new PayeSummaryRepository on every
 * get() call; it needs no dependencies.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye;

import javax.inject.Provider;

public final class PayeSummaryRepository_Factory implements Provider {
    public static final PayeSummaryRepository_Factory INSTANCE = new PayeSummaryRepository_Factory();

    @Override // javax.inject.Provider
    public Object get() {
        return new PayeSummaryRepository();
    }
}
