/*
 * Builds ProfileNavigationMenuAnalytics objects on demand. It holds providers for an analytics
 * client and an event analytics client and calls each one only inside get().
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class ProfileNavigationMenuAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

    public ProfileNavigationMenuAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call returns a new object; whether the clients inside it are shared depends on how
        // the two providers are scoped.
        return new ProfileNavigationMenuAnalytics(this.analyticsClientProvider.get(), this.eventAnalyticsClientProvider.get());
    }
}
