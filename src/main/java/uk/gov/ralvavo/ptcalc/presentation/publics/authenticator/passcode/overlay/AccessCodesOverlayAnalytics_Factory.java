/*
 * Supplies AccessCodesOverlayAnalytics built from an analytics client and an event analytics
 * client, each taken from its own stored provider at the moment get is called.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class AccessCodesOverlayAnalytics_Factory implements Provider<AccessCodesOverlayAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public AccessCodesOverlayAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public AccessCodesOverlayAnalytics get() {
    // Nothing is memoised, so every call yields a new AccessCodesOverlayAnalytics.
    return new AccessCodesOverlayAnalytics(analyticsClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
