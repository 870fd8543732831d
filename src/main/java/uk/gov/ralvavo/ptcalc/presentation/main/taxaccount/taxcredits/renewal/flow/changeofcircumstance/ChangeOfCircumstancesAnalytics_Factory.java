package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

/**
 * Injection provider that builds change-of-circumstances analytics from an analytics client and an
 * event analytics client.
 */
public final class ChangeOfCircumstancesAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

    public ChangeOfCircumstancesAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
    }

    /**
     * Creates a new analytics object on every call, fetching the analytics client first and then
     * the event client from their providers at call time.
     */
    @Override
    public Object get() {
        return new ChangeOfCircumstancesAnalytics(this.analyticsClientProvider.get(), this.eventAnalyticsClientProvider.get());
    }
}
