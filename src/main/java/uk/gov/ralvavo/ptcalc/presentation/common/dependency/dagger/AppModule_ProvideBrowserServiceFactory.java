/*
 * Creates a new BrowserServiceImpl on each get(), passing it the UriService and the
 * CrashReportingClient from the two providers in that order. The module is only checked for null
 * after both dependencies are fetched. A null module therefore throws NullPointerException only
 * once both providers have run, while a provider's own failure comes first.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl;
import uk.gov.ralvavo.ptcalc.presentation.browser.UriService;

public final class AppModule_ProvideBrowserServiceFactory implements Provider {
    public final AppModule module;

    public final Provider<UriService> uriServiceProvider;

    public final Provider<CrashReportingClient> crashReportingClientProvider;

    public AppModule_ProvideBrowserServiceFactory(AppModule module, Provider<UriService> uriServiceProvider, Provider<CrashReportingClient> crashReportingClientProvider) {
        this.module = module;
        this.uriServiceProvider = uriServiceProvider;
        this.crashReportingClientProvider = crashReportingClientProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        UriService uriService = uriServiceProvider.get();
        CrashReportingClient crashReportingClient = crashReportingClientProvider.get();
        Objects.requireNonNull(module);
        return new BrowserServiceImpl(uriService, crashReportingClient);
    }
}
