/*
 * Builds a TaxCodeRepository around SharedPreferences. The preferences are fetched from the
 * injected provider when get() runs, not when the factory is constructed, and each call returns a
 * new repository.
 */
package uk.gov.ralvavo.ptcalc.app.data.taxcode;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class TaxCodeRepository_Factory implements Provider {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public TaxCodeRepository_Factory(Provider<SharedPreferences> provider) {
        this.sharedPreferencesProvider = provider;
    }

    @Override
    public Object get() {
        return new TaxCodeRepository(this.sharedPreferencesProvider.get());
    }
}
