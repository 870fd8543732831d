/*
 * Exposes the injected FirebaseEventTracker as the user-properties analytics client without
 * wrapping it: get fetches the tracker, checks the module and the tracker for null, and returns
 * that same object.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import app.analytics.FirebaseEventTracker;

public final class AppModule_ProvideUserPropertiesAnalyticsClientFactory implements Provider {
    public final AppModule module;
    public final Provider<FirebaseEventTracker> clientProvider;

    public AppModule_ProvideUserPropertiesAnalyticsClientFactory(AppModule module, Provider<FirebaseEventTracker> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        FirebaseEventTracker client = clientProvider.get();
        Objects.requireNonNull(module);
        // A null tracker throws a NullPointerException carrying this message instead of reaching
        // injection sites.
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
