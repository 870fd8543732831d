// Stand-in for the Webtrends Android SDK (not served): records events in the log instead of sending them.
package com.webtrends.mobile.analytics;

import android.util.Log;

import java.util.Map;

public final class WebtrendsDataCollector {

    private static final String TAG = "Webtrends";
    private static final WebtrendsDataCollector INSTANCE = new WebtrendsDataCollector();
    private static final WebtrendsLog LOG = new WebtrendsLog();

    private WebtrendsDataCollector() {
    }

    public static WebtrendsDataCollector getInstance() {
        return INSTANCE;
    }

    public static WebtrendsLog getLog() {
        return LOG;
    }

    public void onButtonClick(String eventPath, String eventDesc, String eventType, Map<String, String> customData)
            throws IllegalWebtrendsParameterValueException {
        if (eventPath == null || eventDesc == null) {
            throw new IllegalWebtrendsParameterValueException("eventPath and eventDesc are required");
        }
        Log.d(TAG, eventType + " " + eventPath + " " + eventDesc + " " + customData);
    }

    public void onScreenView(String eventPath, String eventDesc, String eventType, Map<String, String> customData,
            String contentGroup) throws IllegalWebtrendsParameterValueException {
        if (eventPath == null || eventDesc == null) {
            throw new IllegalWebtrendsParameterValueException("eventPath and eventDesc are required");
        }
        Log.d(TAG, eventType + " " + eventPath + " " + eventDesc + " " + customData + " " + contentGroup);
    }

    /** The collector's logger. */
    public static final class WebtrendsLog {

        public void e(String message) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
