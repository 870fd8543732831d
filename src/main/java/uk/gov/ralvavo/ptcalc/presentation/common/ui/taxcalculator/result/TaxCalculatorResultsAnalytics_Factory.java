/*
 * Builds a new TaxCalculatorResultsAnalytics on each get call, taking its analytics client from
 * the stored provider at that moment rather than at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

public final class TaxCalculatorResultsAnalytics_Factory
    implements Provider<TaxCalculatorResultsAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public TaxCalculatorResultsAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public TaxCalculatorResultsAnalytics get() {
    return new TaxCalculatorResultsAnalytics(analyticsClientProvider.get());
  }
}
