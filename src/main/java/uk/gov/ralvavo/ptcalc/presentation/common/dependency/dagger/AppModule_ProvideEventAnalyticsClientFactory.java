/*
 * Binds the FirebaseEventTracker from its provider as the event analytics client and returns that
 * same object.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import app.analytics.FirebaseEventTracker;

public final class AppModule_ProvideEventAnalyticsClientFactory implements Provider {
    public final AppModule module;

    public final Provider<FirebaseEventTracker> firebaseAnalyticsClientProvider;

    public AppModule_ProvideEventAnalyticsClientFactory(AppModule module, Provider<FirebaseEventTracker> firebaseAnalyticsClientProvider) {
        this.module = module;
        this.firebaseAnalyticsClientProvider = firebaseAnalyticsClientProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        FirebaseEventTracker eventAnalyticsClient = firebaseAnalyticsClientProvider.get();
        Objects.requireNonNull(module);
        // A null tracker fails here with a NullPointerException carrying the message, so the
        // problem shows at injection time rather than at first use.
        Objects.requireNonNull(eventAnalyticsClient, "Cannot return null from a non-@Nullable @Provides method");
        return eventAnalyticsClient;
    }
}
