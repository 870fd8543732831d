package uk.gov.ralvavo.ptcalc.presentation.main.ixradex;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashlyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

/**
 * Builds one IxraDexAnalytics per get() call; it caches nothing, so any sharing of instances
 * depends on how the injected providers behave.
 */
public final class IxraDexAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;
  
  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;
  
  public final Provider<AuditClient> auditClientProvider;
  
  public final Provider<CrashlyticsClient> crashlyticsClientProvider;

  public IxraDexAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
                                     Provider<EventAnalyticsClient> eventAnalyticsClientProvider,
                                     Provider<AuditClient> auditClientProvider,
                                     Provider<CrashlyticsClient> crashlyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
    this.crashlyticsClientProvider = crashlyticsClientProvider;
  }

  @Override
  public Object get() {
    // Each provider is resolved at call time, not at construction, so the arguments must stay in
    // the order the IxraDexAnalytics constructor declares them.
    return new IxraDexAnalytics(this.analyticsClientProvider.get(), this.eventAnalyticsClientProvider.get(), this.auditClientProvider.get(), this.crashlyticsClientProvider.get());
  }
}
