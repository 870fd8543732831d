/*
 * Supplies HelpAnalytics objects: each get() call resolves an analytics client, an audit client
 * and an event analytics client from the stored providers and passes them to a new instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class HelpAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;
  
  public final Provider<AuditClient> auditClientProvider;
  
  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public HelpAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider, Provider<AuditClient> auditClientProvider, Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public Object get() {
    // Arguments go in the order analytics, audit, event analytics, which differs from the order
    // IxraDexAnalytics_Factory uses for the same client types, so keep this list aligned with
    // HelpAnalytics's constructor when either changes.
    return new HelpAnalytics(this.analyticsClientProvider.get(), this.auditClientProvider.get(), this.eventAnalyticsClientProvider.get());
  }
}
