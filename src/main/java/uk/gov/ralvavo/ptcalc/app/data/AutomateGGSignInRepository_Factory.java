/*
 * Supplies a new AutomateGGSignInRepository on each get(), resolving the SharedPreferences
 * provider afresh every time it is called.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AutomateGGSignInRepository_Factory implements Provider {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public AutomateGGSignInRepository_Factory(final Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return new AutomateGGSignInRepository(this.sharedPreferencesProvider.get());
    }
}
