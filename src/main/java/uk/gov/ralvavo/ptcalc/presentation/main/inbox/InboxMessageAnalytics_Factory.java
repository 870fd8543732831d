/*
 * Supplies a new InboxMessageAnalytics object on each get(), pulling an analytics client, an audit
 * client and a crash reporting client from their providers at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class InboxMessageAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<AuditClient> auditClientProvider;
    public final Provider<CrashReportingClient> crashReportingClientProvider;

    /**
     * The constructor only stores the providers and resolves nothing, so a provider that fails
     * does so inside get() rather than here.
     */
    public InboxMessageAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<AuditClient> auditClientProvider, Provider<CrashReportingClient> crashReportingClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.auditClientProvider = auditClientProvider;
        this.crashReportingClientProvider = crashReportingClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The clients are passed in the order analytics, audit, crash reporting, which is the
        // order the InboxMessageAnalytics constructor takes.
        return new InboxMessageAnalytics(this.analyticsClientProvider.get(), this.auditClientProvider.get(), this.crashReportingClientProvider.get());
    }
}
