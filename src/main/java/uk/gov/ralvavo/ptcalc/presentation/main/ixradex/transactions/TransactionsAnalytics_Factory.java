/*
 * Supplies a new TransactionsAnalytics on each get() from the single analytics client provider,
 * which the constructor stores without calling.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

public final class TransactionsAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;

    public TransactionsAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TransactionsAnalytics(this.analyticsClientProvider.get());
    }
}
