/*
 * Broadcast receiver that PdfDownloader registers for download completion. When it fires, it
 * dismisses the progress dialog and unregisters the downloader's current receiver.
 */
package app.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.protobuf.m0_2;

import java.util.Objects;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    public final PdfDownloader listener;
    public final ViewModelFactory2 callback;

    public DownloadCompleteReceiver(PdfDownloader pdfDownloader, m0_2 protoLogger) {
        this.listener = pdfDownloader;
        this.callback = protoLogger;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PdfDownloader pdfDownloader = this.listener;
        // The dismiss task (kind 1) goes through the downloader's main-thread runner first; a null
        // callback throws NullPointerException before anything is posted.
        pdfDownloader.dispatcher.runOnMainThread(new DialogToggleTask((ViewModelFactory2) Objects.requireNonNull(this.callback), 1));
        // unregisterReceiver throws IllegalArgumentException when the receiver is no longer
        // registered, and that case is ignored.
        try {
            Context context2 = pdfDownloader.context;
            DownloadCompleteReceiver downloadCompleteReceiver = pdfDownloader.receiver;
            context2.unregisterReceiver(downloadCompleteReceiver);
        } catch (IllegalArgumentException unused) {
        }
    }
}
