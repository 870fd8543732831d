/*
 * Binds the CrashlyticsClient from its provider as the crash reporting client; get() returns that
 * same object rather than wrapping it.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashlyticsClient;

public final class AppModule_ProvideCrashReportingClientFactory implements Provider {
    public final AppModule module;

    public final Provider<CrashlyticsClient> crashlyticsClientProvider;

    public AppModule_ProvideCrashReportingClientFactory(AppModule module, Provider<CrashlyticsClient> crashlyticsClientProvider) {
        this.module = module;
        this.crashlyticsClientProvider = crashlyticsClientProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        CrashlyticsClient crashReportingClient = crashlyticsClientProvider.get();
        Objects.requireNonNull(module);
        // A null from the provider is rejected with a NullPointerException carrying this message,
        // so consumers never receive null; a null module throws first, on the line above.
        Objects.requireNonNull(crashReportingClient, "Cannot return null from a non-@Nullable @Provides method");
        return crashReportingClient;
    }
}
