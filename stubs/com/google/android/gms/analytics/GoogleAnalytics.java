// Stand-in for Google Analytics for Android (Play Services analytics, not served): the instance with its opt-out and dispatch period.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Play Services' Google Analytics (no registry serves it): one instance a process,
 * holding the app's opt-out and dispatch period and handing out trackers that keep their hits in
 * memory.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private boolean appOptOut;
    private int localDispatchPeriod = 1800;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured from the given XML resource; the stand-in reads no settings from it. */
    public Tracker newTracker(int configResId) {
        return new Tracker(this);
    }

    public void setAppOptOut(boolean optOut) {
        this.appOptOut = optOut;
    }

    public boolean getAppOptOut() {
        return appOptOut;
    }

    public void setLocalDispatchPeriod(int seconds) {
        this.localDispatchPeriod = seconds;
    }

    public int getLocalDispatchPeriod() {
        return localDispatchPeriod;
    }
}
