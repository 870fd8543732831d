/*
 * Holds the collaborators needed for accessibility analytics: an accessibility manager, three
 * analytics or audit clients, feature configuration and a device-protected context provider. The
 * constructor only stores them. It rejects null only for the three analytics clients, through
 * Kotlin parameter checks, so the manager, configuration and provider fields may hold null.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.config.FeatureConfig;
import app.locale.DeviceProtectedContextProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAnalytics {
   public final AccessibilityManager accessibilityManager;
   public final AnalyticsClient analyticsClient;
   public final ExtendedAnalyticsLogger eventAnalyticsClient;
   public final AnalyticsLogger auditClient;
   public final FeatureConfig featureConfig;
   public final DeviceProtectedContextProvider logger;

   public AccessibilityAnalytics(AccessibilityManager accessibilityManager, AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient, FeatureConfig featureConfig, DeviceProtectedContextProvider logger) {
      // Only these three arguments are checked; a null here throws at once with the parameter
      // name, before any field is assigned.
      Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
      Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
      Intrinsics.checkNotNullParameter(auditClient, "auditClient");
      this.accessibilityManager = accessibilityManager;
      this.analyticsClient = analyticsClient;
      this.eventAnalyticsClient = eventAnalyticsClient;
      this.auditClient = auditClient;
      this.featureConfig = featureConfig;
      this.logger = logger;
   }

}
