package app.analytics2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import kotlin.Unit;

/**
 * The public home's view model. Exposes navigation and events as the same objects as their mutable fields; the public aliases
 * are not read-only copies.
 */
public final class AnalyticsViewModel extends ViewModel {

  /**
   * Where the public home's buttons lead, posted on navigation as a OneShot.
   */
  public enum Destination {
    ACCESS_CODES,
    MORE_OPTIONS
  }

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

  /**
   * Asks the screen to show the forbidden dialog once (the events observer consumes the OneShot).
   */
  public final void showDialogMain() {
    this.mutableEvents.setValue(new OneShot(Unit.INSTANCE));
  }
}
