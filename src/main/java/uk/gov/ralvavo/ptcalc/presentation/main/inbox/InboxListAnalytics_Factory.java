/*
 * Builds InboxListAnalytics objects on demand through javax.inject.Provider. It holds the two
 * client providers and resolves them only when get() runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class InboxListAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

    public InboxListAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call asks both providers again and returns a new instance, so whether the clients
        // are shared depends on those providers.
        return new InboxListAnalytics(this.analyticsClientProvider.get(), this.eventAnalyticsClientProvider.get());
    }
}
