/*
 * Creates VerifyAppsRepository objects backed by Android SharedPreferences. get() pulls the
 * preferences from the stored provider and constructs a new repository each time it is called.
 */
package uk.gov.ralvavo.ptcalc.app.security.verifyapps;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class VerifyAppsRepository_Factory implements Provider {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public VerifyAppsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return new VerifyAppsRepository(sharedPreferencesProvider.get());
    }
}
