/*
 * Supplies OnboardingAnalytics objects: each get() call resolves an analytics client and an audit
 * client and hands them, in that order, to a new instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class OnboardingAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;
  
  public final Provider<AuditClient> auditClientProvider;

  /**
   * Keeps the providers without calling them, so no client is created until get() runs.
   */
  public OnboardingAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public Object get() {
    return new OnboardingAnalytics(this.analyticsClientProvider.get(), this.auditClientProvider.get());
  }
}
