/*
 * Wires the analytics, audit and event-analytics clients into TaldaVexAnalytics, with each client
 * read from its own provider, which is held in a public final field.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.blocking;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

/**
 * Builds a new TaldaVexAnalytics per get() from the three client providers.
 */
public final class TaldaVexAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public TaldaVexAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so whether two results share a client depends entirely on what each
    // provider returns on every call.
    return new TaldaVexAnalytics(analyticsClientProvider.get(), auditClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
