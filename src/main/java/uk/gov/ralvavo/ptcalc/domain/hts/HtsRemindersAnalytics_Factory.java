/*
 * Provider that creates a new HtsRemindersAnalytics on each get call. Its three injected providers
 * are stored at construction and queried only inside get. Each dependency is fetched lazily in the
 * constructor's argument order: analytics client, event analytics client, then audit client.
 */
package uk.gov.ralvavo.ptcalc.domain.hts;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class HtsRemindersAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public HtsRemindersAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider,
      Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public Object get() {
    return new HtsRemindersAnalytics(analyticsClientProvider.get(), eventAnalyticsClientProvider.get(), auditClientProvider.get());
  }
}
