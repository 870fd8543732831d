// Stand-in for the Firebase Analytics SDK (not served): keeps the logged events on this device, in memory, with the calls the app makes.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any name is kept, unlike the real SDK, which drops events whose names break its naming
     * rules, such as being over 40 characters.
     */
    public synchronized void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Bundle event = params == null ? new Bundle() : new Bundle(params);
            event.putString("event_name", name);
            events.add(event);
        }
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        if (!enabled) {
            events.clear();
        }
    }

    public synchronized void setUserProperty(String name, String value) {
        if (collectionEnabled) {
            userProperties.put(name, value);
        }
    }
}
