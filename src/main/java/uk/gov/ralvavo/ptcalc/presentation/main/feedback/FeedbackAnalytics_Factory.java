/*
 * Supplies FeedbackAnalytics objects, each given an AnalyticsClient and an AuditClient taken from
 * the providers stored at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.feedback;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class FeedbackAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public FeedbackAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public Object get() {
    // Both providers are asked anew on every call and a new FeedbackAnalytics is returned, so this
    // factory shares nothing between results.
    return new FeedbackAnalytics(analyticsClientProvider.get(), auditClientProvider.get());
  }
}
