/*
 * Creates a PaperlessSettingsAnalytics from an analytics client, an audit client and an event
 * analytics client, each pulled from its own injected provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class PaperlessSettingsAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<AuditClient> auditClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

    public PaperlessSettingsAnalytics_Factory(Provider<AnalyticsClient> provider, Provider<AuditClient> provider2, Provider<EventAnalyticsClient> provider3) {
        this.analyticsClientProvider = provider;
        this.auditClientProvider = provider2;
        this.eventAnalyticsClientProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call builds a separate instance and asks all three providers again, in the order
        // analytics, audit, event analytics, matching the constructor's parameters.
        return new PaperlessSettingsAnalytics(this.analyticsClientProvider.get(), this.auditClientProvider.get(), this.eventAnalyticsClientProvider.get());
    }
}
