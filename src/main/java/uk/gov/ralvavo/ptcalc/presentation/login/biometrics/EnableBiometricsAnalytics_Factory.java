/*
 * Builds an EnableBiometricsAnalytics on demand. The constructor stores two providers, and each
 * get() call pulls one AnalyticsClient and one AuditClient from them and passes both to a new
 * instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.biometrics;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class EnableBiometricsAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public EnableBiometricsAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so every call yields a fresh object built from freshly requested
    // clients.
    return new EnableBiometricsAnalytics(
        analyticsClientProvider.get(), auditClientProvider.get());
  }
}
