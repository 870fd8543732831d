/*
 * Provides EnterPinMenuAnalytics instances, pairing an AnalyticsClient and an AuditClient drawn
 * from the providers given at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class EnterPinMenuAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public EnterPinMenuAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on every call rather than at construction. The clients are
    // obtained only when an instance is asked for, and each call returns a new object.
    return new EnterPinMenuAnalytics(analyticsClientProvider.get(), auditClientProvider.get());
  }
}
