/*
 * Supplies TaxCalculatorInputAnalytics objects through the javax.inject Provider interface. The
 * three providers are only stored at construction, so each get call asks every provider for a
 * dependency and builds a new TaxCalculatorInputAnalytics. Whether those dependencies are shared
 * depends on the providers passed in.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;

public final class TaxCalculatorInputAnalytics_Factory
    implements Provider<TaxCalculatorInputAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public TaxCalculatorInputAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaxCalculatorInputAnalytics get() {
    // Arguments follow the constructor's order: analytics client, audit client, then user
    // repository.
    return new TaxCalculatorInputAnalytics(
        analyticsClientProvider.get(), auditClientProvider.get(), userRepositoryProvider.get());
  }
}
