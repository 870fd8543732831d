/*
 * Creates SyncUserSettingsAnalytics objects from three client providers: general analytics, event
 * analytics and audit. get() is the only entry point, and it resolves all three providers on every
 * call before constructing the object, so callers receive a new instance each time rather than a
 * shared one.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class SyncUserSettingsAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;
    public final Provider<AuditClient> auditClientProvider;

    public SyncUserSettingsAnalytics_Factory(
            Provider<AnalyticsClient> analyticsClientProvider,
            Provider<EventAnalyticsClient> eventAnalyticsClientProvider,
            Provider<AuditClient> auditClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
        this.auditClientProvider = auditClientProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the constructor: analytics client, then event analytics
        // client, then audit client.
        return new SyncUserSettingsAnalytics(
                analyticsClientProvider.get(), eventAnalyticsClientProvider.get(), auditClientProvider.get());
    }
}
