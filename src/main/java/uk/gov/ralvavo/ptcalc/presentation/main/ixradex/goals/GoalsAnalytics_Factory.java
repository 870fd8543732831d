/*
 * Supplies GoalsAnalytics objects: each get() call pulls an analytics client and an audit client
 * from their providers and passes them, in that order, to a new instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class GoalsAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;
  
  public final Provider<AuditClient> auditClientProvider;

  /**
   * Stores the providers only; nothing is resolved here.
   */
  public GoalsAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public Object get() {
    return new GoalsAnalytics(this.analyticsClientProvider.get(), this.auditClientProvider.get());
  }
}
