/*
 * Builds an AccessCodesScanAboutAnalytics by taking one AnalyticsClient and one
 * EventAnalyticsClient from the two injected providers on each get() call. Each call therefore
 * yields a new instance built from whatever those providers return at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class AccessCodesScanAboutAnalytics_Factory implements Provider<AccessCodesScanAboutAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public AccessCodesScanAboutAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public AccessCodesScanAboutAnalytics get() {
    // The order matters: the analytics client goes first and the event client second, matching the
    // constructor.
    return new AccessCodesScanAboutAnalytics(analyticsClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
