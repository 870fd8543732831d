/*
 * Sends screen views, referrer views and events to a Google Analytics Tracker built from the
 * global_tracker XML configuration, and each hit built here carries the custom dimensions held in
 * actionName. Nothing is sent while isTrackingEnabled reports a demo account. setScreenName
 * remembers the last name in eventName and sends only when the name changes, so repeated calls for
 * one screen produce a single hit. The constructor fixes the tracker settings: no automatic
 * activity tracking, exception reporting, anonymized IP and a 300-second session timeout.
 */
package app.analytics;


import app.storage.NotificationsRepository;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;
import analytics.DefaultAnalyticsClient;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.analytics6.AnalyticsClient;

import uk.gov.ralvavo.ptcalc.R;
import protobuf.ProtoDefaults;

public final class GtmScreenTracker implements DefaultAnalyticsClient {

  public final Tracker tracker;
  public final Context context;
  public final NotificationsRepository demoAccountRepository;
  /**
   * Holds the last screen name sent. It starts empty, and since setScreenName rejects empty names,
   * the first real name always differs from it and is sent.
   */
  public String eventName;
  /**
   * Maps a custom dimension index to its String value; addCustomDimensions attaches these to each
   * hit it builds.
   */
  public final SparseArray actionName;

  public GtmScreenTracker(
    final Context context,
    final NotificationsRepository isDemoAccountRepository
  ) {
    super();

    Intrinsics.checkNotNullParameter(isDemoAccountRepository, "isDemoAccountRepository");

    this.context = context;
    this.demoAccountRepository = isDemoAccountRepository;

    this.eventName = "";
    this.actionName = new SparseArray();

    GoogleAnalytics container = GoogleAnalytics.getInstance(this.context);
    Intrinsics.checkNotNullExpressionValue(container, "getInstance(...)");

    int trackerConfigId = R.xml.global_tracker;

    Tracker tracker = container.newTracker(trackerConfigId);

    this.tracker = tracker;

    tracker.enableAutoActivityTracking(false);
    tracker.enableExceptionReporting(true);
    tracker.setAnonymizeIp(true);

    // A new session starts after 300 seconds of inactivity.
    tracker.setSessionTimeout(300L);

    // This is set on the GoogleAnalytics instance, so the 20-second dispatch period applies to
    // every tracker that instance serves.
    container.setLocalDispatchPeriod(20);
  }

  public final boolean isTrackingEnabled() {
    return (
        Intrinsics.areEqual(
          this.demoAccountRepository.isDemoAccount,
          Boolean.FALSE
        ) ||
        this.demoAccountRepository.isDemoAccount == null
    );
  }

  /** The error screens' screen view (ErrorScreenAnalytics): the screen name set as setScreenName sets it. */
  @Override
  public final void logScreen(String screenName) {
    setScreenName(screenName);
  }

  public final void setScreenName(
    final String screenName
  ) {

    Intrinsics.checkNotNullParameter(screenName, "screenName");

    // Empty names throw IllegalArgumentException before the tracking check, so this rule holds
    // even for demo accounts.
    if (!(screenName.length() > 0)) {
      throw new
        IllegalArgumentException("Failed requirement.".toString());
    }

    if (!isTrackingEnabled()) {
      return;
    }

    // Repeating the current name sends nothing, so home, home, settings sends two screen views.
    // eventName only changes while tracking is on.
    if (Intrinsics.areEqual(this.eventName, screenName)) {
      return;
    } else {
      this.eventName = screenName;

      // &cd sets the screen name on the tracker itself, so later hits from this tracker carry it
      // too.
      tracker.set(
        "&cd",
        screenName
      );

      HitBuilders.ScreenViewBuilder params = new HitBuilders.ScreenViewBuilder();

      addCustomDimensions(params);

      tracker.send(params.build());

      Object[] args = new Object[]{screenName};
      ProtoDefaults.emptyMessage.d("%s", args);
    }
  }

  /**
   * The referrer the app was opened with (the launch intent's "referrer", read by the middle generation's splash):
   * a screen view carrying it as the document referrer, unless there is none or tracking is off.
   */
  public final void trackReferrer(String referrer) {
    if (referrer == null || !isTrackingEnabled()) {
      return;
    }
    HitBuilders.ScreenViewBuilder params = new HitBuilders.ScreenViewBuilder();
    // &dr is set on this hit only, not on the tracker, so later hits don't repeat the referrer.
    params.set("&dr", referrer);
    addCustomDimensions(params);
    tracker.send(params.build());
  }

  /**
   * Sends a Google Analytics event (category, action and, when given, label) with the tracker's
   * custom dimensions, unless tracking is off for a demo account.
   */
  @Override
  public final void logAction(String category, String action, String label) {
    if (!isTrackingEnabled()) {
      return;
    }
    HitBuilders.EventBuilder event = new HitBuilders.EventBuilder().setCategory(category).setAction(action);
    // A null label is left off the hit rather than sent empty.
    if (label != null) {
      event.setLabel(label);
    }
    addCustomDimensions(event);
    tracker.send(event.build());
  }

  public final void addCustomDimensions(
    HitBuilders.HitBuilder params
  ) {
    // The loop walks by index because SparseArray offers no iterator, and each value is cast to
    // String.
    int size = actionName.size();

    for (int index = 0; index < size; ++index) {
      int key = actionName.keyAt(index);
      String value = (String) actionName.valueAt(index);

      params.setCustomDimension(
        key,
        value
      );
    }
  }


  public final void trackSellingOnline(
    final String category
  ) {

    if (!isTrackingEnabled()) {
      return;
    }

    // The tracking check runs before delegating, so demo accounts never reach
    // AnalyticsTracker.trackEvent.
    AnalyticsTracker.trackEvent(
      this,
      "sa selling online",
      category,
      null
    );
  }
}
