package app.analytics2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


/**
 * Exposes navigation and events as the same objects as their mutable fields; the public aliases
 * are not read-only copies.
 */
public final class AnalyticsViewModel extends ViewModel {

  public final MutableLiveData mutableNavigation;
  public final AnalyticsDependencies dependencies;
  public final MutableLiveData mutableEvents;
  public final MutableLiveData events;
  public final MutableLiveData navigation;

  /**
   * The mutable fields must be assigned before their aliases, or the aliases would stay null.
   */
  public AnalyticsViewModel(AnalyticsDependencies dependencies) {
    this.dependencies = dependencies;
    this.mutableNavigation = new MutableLiveData();
    this.navigation = this.mutableNavigation;
    this.mutableEvents = new MutableLiveData();
    this.events = this.mutableEvents;
  }
}
