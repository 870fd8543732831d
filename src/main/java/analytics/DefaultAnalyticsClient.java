package analytics;

import app.analytics6.AnalyticsClient;

/**
 * The screen analytics client that logs a screen by name.
 */
public interface DefaultAnalyticsClient extends AnalyticsClient {
    void logScreen(String screenName);
}
