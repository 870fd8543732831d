/*
 * Holds the analytics, audit, error-analytics and user-state collaborators in final fields, with
 * no null checks. The click listener reaches the first three through the view model's dependencies
 * field.
 */
package app.yourdetails.state;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;

public final class YourDetailsDependencies {
  public final AnalyticsClient analyticsClient;
  /**
   * Receives the "tap" and "copy" events with their app_section, screen_name, button_name and
   * button_text maps.
   */
  public final ExtendedAnalyticsLogger eventAnalyticsClient;
  public final AnalyticsLogger auditClient;
  public final ErrorScreenAnalytics errorAnalytics;
  /**
   * Same type as the one the success-state factory reads the current User from through its state
   * field.
   */
  public final ScreenStateViewModel userRepository;

  public YourDetailsDependencies(
      AnalyticsClient analyticsClient,
      ExtendedAnalyticsLogger eventAnalyticsClient,
      AnalyticsLogger auditClient,
      ErrorScreenAnalytics errorAnalytics,
      ScreenStateViewModel userRepository) {
    this.analyticsClient = analyticsClient;
    this.eventAnalyticsClient = eventAnalyticsClient;
    this.auditClient = auditClient;
    this.errorAnalytics = errorAnalytics;
    this.userRepository = userRepository;
  }
}
