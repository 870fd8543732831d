/*
 * Declares one no-argument onComplete callback that returns nothing.
 */
package app.browser;

public interface DownloadCallback {
    void onComplete();
}
