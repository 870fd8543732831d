/*
 * Supplies a new GoalHitThisMonthRepository on each get(), built from the SharedPreferences and
 * Gson the injected providers give.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GoalHitThisMonthRepository_Factory implements Provider {
    public final Provider<Gson> gsonProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Takes SharedPreferences first and Gson second, the same order get() passes them on in.
     */
    public GoalHitThisMonthRepository_Factory(final Provider<SharedPreferences> sharedPreferencesProvider, final Provider<Gson> gsonProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return new GoalHitThisMonthRepository(this.sharedPreferencesProvider.get(), this.gsonProvider.get());
    }
}
