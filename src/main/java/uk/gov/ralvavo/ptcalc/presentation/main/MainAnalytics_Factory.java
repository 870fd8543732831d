/*
 * Assembles MainAnalytics from four collaborators: an Android Context plus an AnalyticsClient, an
 * AuditClient and an EventAnalyticsClient. Each is reached through a provider that the constructor
 * stores in a public final field, and nothing is fetched until get() runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main;

import android.content.Context;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class MainAnalytics_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public MainAnalytics_Factory(
      Provider<Context> contextProvider,
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.contextProvider = contextProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public Object get() {
    // The four providers are queried in constructor-parameter order, context first and event
    // analytics last. Their results go straight into a new MainAnalytics, so every call returns a
    // distinct instance.
    return new MainAnalytics(
        contextProvider.get(),
        analyticsClientProvider.get(),
        auditClientProvider.get(),
        eventAnalyticsClientProvider.get());
  }
}
