package app.pelrizo;

import androidx.lifecycle.e0_2;

/**
 * Holds only the analytics clients for its screen and keeps no other state.
 */
public final class AnalyticsViewModel extends e0_2 {
  public final PelriZoAnalytics analyticsClients;

  public AnalyticsViewModel(PelriZoAnalytics analyticsClients) {
    this.analyticsClients = analyticsClients;
  }
}
