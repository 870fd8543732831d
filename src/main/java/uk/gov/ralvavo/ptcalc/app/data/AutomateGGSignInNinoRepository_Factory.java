/*
 * Supplies a new AutomateGGSignInNinoRepository on each get(), built from whatever
 * SharedPreferences the injected provider yields at that moment.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AutomateGGSignInNinoRepository_Factory implements Provider {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public AutomateGGSignInNinoRepository_Factory(final Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return new AutomateGGSignInNinoRepository(this.sharedPreferencesProvider.get());
    }
}
