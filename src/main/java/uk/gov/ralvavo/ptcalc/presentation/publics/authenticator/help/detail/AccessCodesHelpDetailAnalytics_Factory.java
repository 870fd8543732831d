/*
 * Produces AccessCodesHelpDetailAnalytics instances: the constructor keeps an analytics client
 * provider and an event analytics client provider, and get resolves them into the arguments of a
 * new object.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class AccessCodesHelpDetailAnalytics_Factory implements Provider<AccessCodesHelpDetailAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public AccessCodesHelpDetailAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public AccessCodesHelpDetailAnalytics get() {
    // Nothing is cached here: two get calls yield two distinct objects, which may still share
    // clients if the providers return the same one.
    return new AccessCodesHelpDetailAnalytics(analyticsClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
