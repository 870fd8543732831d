/*
 * Supplies a new SupportFormAnalytics object on each get(), and resolves the analytics and audit
 * client providers only at that point.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class SupportFormAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<AuditClient> auditClientProvider;

    public SupportFormAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<AuditClient> auditClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.auditClientProvider = auditClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The clients go in as analytics, then audit, which matches the SupportFormAnalytics
        // constructor; each call returns a separate object.
        return new SupportFormAnalytics(this.analyticsClientProvider.get(), this.auditClientProvider.get());
    }
}
