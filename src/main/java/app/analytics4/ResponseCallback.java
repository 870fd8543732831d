/*
 * Receives the outcome of a tagged HTTP request: status, error, body bytes and headers.
 */
package app.analytics4;

import java.util.Map;

public interface ResponseCallback {
    void onResult(String tag, int responseCode, Throwable error, byte[] body, Map headers);
}
