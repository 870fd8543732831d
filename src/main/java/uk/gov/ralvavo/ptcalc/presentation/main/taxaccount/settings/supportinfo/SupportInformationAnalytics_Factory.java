/*
 * Builds a SupportInformationAnalytics around the analytics client from its single injected
 * provider; each get() call yields a new instance and fetches the client again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

public final class SupportInformationAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;

    public SupportInformationAnalytics_Factory(Provider<AnalyticsClient> provider) {
        this.analyticsClientProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SupportInformationAnalytics(this.analyticsClientProvider.get());
    }
}
