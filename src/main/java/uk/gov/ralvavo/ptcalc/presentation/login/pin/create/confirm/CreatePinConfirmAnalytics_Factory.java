/*
 * Supplies CreatePinConfirmAnalytics objects from two providers, one for an AnalyticsClient and
 * one for an AuditClient, which the constructor keeps in public final fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class CreatePinConfirmAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public CreatePinConfirmAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public Object get() {
    // Each call pulls both clients afresh, analytics first and audit second to match the
    // constructor's parameter order, and returns a new instance.
    return new CreatePinConfirmAnalytics(
        analyticsClientProvider.get(), auditClientProvider.get());
  }
}
