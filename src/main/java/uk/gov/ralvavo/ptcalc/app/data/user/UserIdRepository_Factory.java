/*
 * Builds UserIdRepository objects from two injected providers, one for SharedPreferences and one
 * for SystemTime. The constructor only stores the providers. Both are asked for a value each time
 * get() runs, and each call returns a new repository.
 */
package uk.gov.ralvavo.ptcalc.app.data.user;

import android.content.SharedPreferences;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;

public final class UserIdRepository_Factory implements Provider {
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<SystemTime> systemTimeProvider;

    public UserIdRepository_Factory(Provider<SharedPreferences> provider, Provider<SystemTime> provider2) {
        this.sharedPreferencesProvider = provider;
        this.systemTimeProvider = provider2;
    }

    @Override
    public Object get() {
        return new UserIdRepository(this.sharedPreferencesProvider.get(), this.systemTimeProvider.get());
    }
}
