/*
 * Supplies a new NotificationPreferenceRepository on each get(), built from the SharedPreferences
 * that the injected provider gives at that call.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class NotificationPreferenceRepository_Factory implements Provider {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public NotificationPreferenceRepository_Factory(final Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return new NotificationPreferenceRepository(this.sharedPreferencesProvider.get());
    }
}
