/*
 * Builds CommunicationNavigationMenuAnalytics objects on demand from an analytics client and an
 * event analytics client. Each client is fetched from its provider when get() runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class CommunicationNavigationMenuAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

    public CommunicationNavigationMenuAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Nothing is cached here, so two calls give two separate objects even when the providers
        // return the same clients.
        return new CommunicationNavigationMenuAnalytics(this.analyticsClientProvider.get(), this.eventAnalyticsClientProvider.get());
    }
}
