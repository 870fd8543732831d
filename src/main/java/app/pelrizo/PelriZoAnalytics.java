/*
 * Groups two analytics loggers so that screens can take one dependency. Both are required and are
 * stored unchanged in public final fields.
 */
package app.pelrizo;

import kotlin.jvm.internal.Intrinsics;


import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class PelriZoAnalytics {
  public final ExtendedAnalyticsLogger firebaseClient;
  public final AnalyticsLogger splunkClient;

  public PelriZoAnalytics(
      AnalyticsLogger splunkAuditClient, ExtendedAnalyticsLogger firebaseEventAnalyticsClient) {
    // The null checks run in the reverse of the parameter order, so a call with both arguments
    // null reports the firebaseEventAnalyticsClient name first.
    Intrinsics.checkNotNullParameter(firebaseEventAnalyticsClient, "firebaseEventAnalyticsClient");
    Intrinsics.checkNotNullParameter(splunkAuditClient, "splunkAuditClient");
    this.firebaseClient = firebaseEventAnalyticsClient;
    this.splunkClient = splunkAuditClient;
  }
}
