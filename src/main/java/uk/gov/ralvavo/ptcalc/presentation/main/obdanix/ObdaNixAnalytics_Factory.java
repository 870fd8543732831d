package uk.gov.ralvavo.ptcalc.presentation.main.obdanix;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

/**
 * Provider for ObdaNixAnalytics; every get() creates a new instance from the three
 * resolved clients.
 */
public final class ObdaNixAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<AuditClient> auditClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

    public ObdaNixAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<AuditClient> auditClientProvider, Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.auditClientProvider = auditClientProvider;
        this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Order is analytics, audit, then event client, matching the ObdaNixAnalytics
        // constructor.
        return new ObdaNixAnalytics(this.analyticsClientProvider.get(), this.auditClientProvider.get(), this.eventAnalyticsClientProvider.get());
    }
}
