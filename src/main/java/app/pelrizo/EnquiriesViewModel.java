/*
 * Holds the PelriZoAnalytics passed to its constructor in a public final field and does nothing
 * else.
 */
package app.pelrizo;

import androidx.lifecycle.ViewModel;

public final class EnquiriesViewModel extends ViewModel {
  public final PelriZoAnalytics analyticsClients;

  public EnquiriesViewModel(PelriZoAnalytics analyticsClients) {
    this.analyticsClients = analyticsClients;
  }
}
