/*
 * Downloads a linked file into the public Downloads folder through Android's DownloadManager;
 * isSupportedFile tells whether a link ends in an allowed extension. startDownload shows the
 * progress dialog, registers a DownloadCompleteReceiver for the completion broadcast and then
 * enqueues the request, and that receiver later dismisses the dialog and unregisters. context and
 * dispatcher must be set before startDownload runs.
 */
package app.browser;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.google.protobuf.m0_2;

import java.util.ArrayList;
import java.util.Arrays;

import mainthread.MainThreadRunner;

public final class PdfDownloader {
    /**
     * Matching is exact and case-sensitive, so letter.PDF is not supported.
     */
    public static final ArrayList allowedExtensions = new ArrayList(Arrays.asList(".pdf", ".doc"));
    public Context context;
    public MainThreadRunner dispatcher;
    public DownloadCompleteReceiver receiver;

    // Takes the last path segment without its query and checks its extension (dot included).
    public static boolean isSupportedFile(String str) {
        String substring = str.substring(str.lastIndexOf(47) + 1);
        int indexOf = substring.indexOf(63);
        if (indexOf > 0) {
            substring = substring.substring(0, indexOf);
        }
        // For example, a/b/letter.pdf?v=2 gives the segment letter.pdf and the extension .pdf, so
        // the result is true; a name without a dot yields null and false.
        int dotIndex = substring.lastIndexOf(46);
        String extension = dotIndex == -1 ? null : substring.substring(dotIndex);
        return extension != null && allowedExtensions.contains(extension);
    }

    public final void startDownload(String str, m0_2 protoLogger) {
        String substring = str.substring(str.lastIndexOf(47) + 1);
        int indexOf = substring.indexOf(63);
        String substring2 = indexOf > 0 ? substring.substring(0, indexOf) : substring;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
        request.allowScanningByMediaScanner();
        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which keeps a notification shown during and
        // after the download.
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, substring2);
        DialogToggleTask dialogToggleTask = new DialogToggleTask(protoLogger, 0);
        this.dispatcher.runOnMainThread(dialogToggleTask);
        DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver(this, protoLogger);
        this.receiver = downloadCompleteReceiver;
        int i = Build.VERSION.SDK_INT;
        Context context = this.context;
        // From API 33 the receiver is registered with flag 4, RECEIVER_NOT_EXPORTED. Registering
        // before enqueue means the completion broadcast cannot arrive before anything listens for
        // it.
        if (i >= 33) {
            context.registerReceiver(downloadCompleteReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), 4);
        } else {
            context.registerReceiver(downloadCompleteReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        }
        try {
            ((DownloadManager) context.getSystemService("download")).enqueue(request);
        } catch (RuntimeException e) {
            // If enqueue fails, the receiver is unregistered, the field is cleared and the dialog
            // is dismissed before the exception is rethrown, so no dialog is left showing.
            context.unregisterReceiver(downloadCompleteReceiver);
            this.receiver = null;
            this.dispatcher.runOnMainThread(new DialogToggleTask(protoLogger, 1));
            throw e;
        }
    }
}
