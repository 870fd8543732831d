/*
 * Builds a SettingsAnalytics from an analytics client and an audit client, each taken from its own
 * injected provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class SettingsAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<AuditClient> auditClientProvider;

    public SettingsAnalytics_Factory(Provider<AnalyticsClient> provider, Provider<AuditClient> provider2) {
        this.analyticsClientProvider = provider;
        this.auditClientProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call yields a new SettingsAnalytics, with the two clients fetched in constructor
        // order, analytics first.
        return new SettingsAnalytics(this.analyticsClientProvider.get(), this.auditClientProvider.get());
    }
}
