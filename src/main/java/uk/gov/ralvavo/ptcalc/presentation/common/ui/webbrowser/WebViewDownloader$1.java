/*
 * Reports a finished download. It posts the listener's onCompleted to the main thread through the
 * downloader's runner, then unregisters itself from the downloader's context.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WebViewDownloader$1 extends BroadcastReceiver {
    public final WebViewDownloader downloader;
    public final WebViewDownloader.Listener listener;

    public WebViewDownloader$1(WebViewDownloader downloader, WebViewDownloader.Listener listener, String fileName) {
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        downloader.threadQueue.runOnMainThread(listener::onCompleted);

        // unregisterReceiver throws IllegalArgumentException when the receiver is no longer
        // registered; that case is ignored.
        try {
            downloader.context.unregisterReceiver(this);
        }
        catch (IllegalArgumentException e) {}
    }
}
