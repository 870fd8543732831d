/*
 * Builds an InfoMessageAnalytics from three providers, one each for the analytics, audit and
 * event-analytics clients. No instance is cached, so every get() yields a new object.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class InfoMessageAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public InfoMessageAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public Object get() {
    // All three providers are queried on each call, in the order the InfoMessageAnalytics
    // constructor expects; whether clients are shared depends on what those providers return.
    return new InfoMessageAnalytics(analyticsClientProvider.get(), auditClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
