/*
 * Builds a UserPanelAnalytics from two injected providers, one for an AnalyticsClient and one for
 * an AuditClient. Both are fetched anew on every get() call, and a new instance is created each
 * time.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

public final class UserPanelAnalytics_Factory implements Provider<UserPanelAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<AuditClient> auditClientProvider;

  public UserPanelAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<AuditClient> auditClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.auditClientProvider = auditClientProvider;
  }

  @Override
  public UserPanelAnalytics get() {
    // The order matters: the analytics client goes first and the audit client second, as the
    // constructor takes them.
    return new UserPanelAnalytics(analyticsClientProvider.get(), auditClientProvider.get());
  }
}
