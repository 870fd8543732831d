package app.analytics2;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

/**
 * Exposes navigation and events as the same objects as their mutable fields; the public aliases
 * are not read-only copies.
 */
public final class AnalyticsViewModel extends e0_2 {

  public final G_2 mutableNavigation;
  public final AnalyticsDependencies dependencies;
  public final G_2 mutableEvents;
  public final G_2 events;
  public final G_2 navigation;

  /**
   * The mutable fields must be assigned before their aliases, or the aliases would stay null.
   */
  public AnalyticsViewModel(AnalyticsDependencies dependencies) {
    this.dependencies = dependencies;
    this.mutableNavigation = new G_2();
    this.navigation = this.mutableNavigation;
    this.mutableEvents = new G_2();
    this.events = this.mutableEvents;
  }
}
