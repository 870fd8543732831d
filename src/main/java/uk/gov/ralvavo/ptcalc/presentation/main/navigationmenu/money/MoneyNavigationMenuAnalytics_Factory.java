/*
 * Supplies a new MoneyNavigationMenuAnalytics object from analytics, event analytics and audit
 * clients, resolved from their providers at each get() rather than when the factory is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class MoneyNavigationMenuAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<AuditClient> auditClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

    /**
     * The parameters run analytics, event, audit, which differs from the order the fields are
     * declared in, so callers must pass the providers in this order.
     */
    public MoneyNavigationMenuAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<EventAnalyticsClient> eventAnalyticsClientProvider, Provider<AuditClient> auditClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
        this.auditClientProvider = auditClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The clients are passed in the same analytics, event, audit order that the constructor
        // takes.
        return new MoneyNavigationMenuAnalytics(this.analyticsClientProvider.get(), this.eventAnalyticsClientProvider.get(), this.auditClientProvider.get());
    }
}
