/*
 * Supplies a new TaxCreditsRenewalLibraryProvider on each get(), built from the Context the
 * provider gives.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import android.content.Context;

import javax.inject.Provider;

public final class TaxCreditsRenewalLibraryProvider_Factory implements Provider {
    public final Provider<Context> contextProvider;

    public TaxCreditsRenewalLibraryProvider_Factory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new TaxCreditsRenewalLibraryProvider(this.contextProvider.get());
    }
}
