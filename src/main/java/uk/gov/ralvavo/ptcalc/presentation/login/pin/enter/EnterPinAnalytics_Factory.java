/*
 * Creates EnterPinAnalytics on request. The two providers handed to the constructor are held
 * unchanged and are consulted only inside get().
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class EnterPinAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public EnterPinAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public Object get() {
    // The result is typed Object because the class implements the raw Provider, so callers must
    // cast it. One AnalyticsClient and one AuditClient are fetched per call.
    return new EnterPinAnalytics(analyticsClientProvider.get(), auditClientProvider.get());
  }
}
