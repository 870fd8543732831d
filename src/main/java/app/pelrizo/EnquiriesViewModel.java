package app.pelrizo;

import androidx.lifecycle.e0_2;

/**
 * Holds only the analytics clients for its screen and keeps no other state.
 */
public final class EnquiriesViewModel extends e0_2 {
  public final PelriZoAnalytics analyticsClients;

  public EnquiriesViewModel(PelriZoAnalytics analyticsClients) {
    this.analyticsClients = analyticsClients;
  }
}
