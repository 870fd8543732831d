/*
 * Wraps a single AnalyticsClient, kept in a final public field that the constructor sets once.
 */
package uk.gov.ralvavo.ptcalc.presentation.splash;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

public class SplashAnalytics  {

  public final AnalyticsClient analyticsClient;

  public SplashAnalytics(AnalyticsClient analyticsClient) {
    this.analyticsClient = analyticsClient;
  }
}
