/*
 * Builds AccessCodesAnalytics on demand from three dependency providers kept in public final
 * fields. The constructor only stores the providers, and each get call then resolves all three and
 * hands the results to a new AccessCodesAnalytics.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class AccessCodesAnalytics_Factory implements Provider<AccessCodesAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public AccessCodesAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider,
      Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public AccessCodesAnalytics get() {
    // Providers are asked in argument order (analytics, then event analytics, then audit), and a
    // new object is returned on every call.
    return new AccessCodesAnalytics(analyticsClientProvider.get(), eventAnalyticsClientProvider.get(), auditClientProvider.get());
  }
}
