/*
 * Downloads files ending in .pdf or .doc through the system DownloadManager and tells a listener
 * when a download starts and completes. download derives a file name from the URL and posts
 * onStarted to the main thread. It then registers a WebViewDownloader$1 receiver for the
 * download-complete broadcast and only afterwards enqueues the request, so the receiver exists
 * before completion can be announced. isDownloadable applies the same file-name rule to decide by
 * extension whether a URL is handled here.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mainthread.MainThreadRunner;

public class WebViewDownloader {
	public static final List<String> DOWNLOADABLE_EXTENSIONS = new ArrayList<String>(Arrays.asList(new String[] {
		".pdf",
		".doc"
	}));

	public BroadcastReceiver receiver;
	public Context context;
	public MainThreadRunner threadQueue;

	public WebViewDownloader(Context context, MainThreadRunner threadQueue) {
		this.context = context;
		this.threadQueue = threadQueue;

		threadQueue.setEnabled(true);
	}

	public void download(String url, Listener listener) {
		String fileName = fileNameFromUrl(url);

		threadQueue.runOnMainThread(() -> listener.onStarted());

		// Each call replaces the stored receiver; earlier receivers stay registered until they
		// receive a completion broadcast.
		receiver = new WebViewDownloader$1(this, listener, fileName);

		context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

		request.allowScanningByMediaScanner();
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

		DownloadManager dm = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
		dm.enqueue(request);
	}

	public final String fileNameFromUrl(String url) {
		// Takes the text after the last slash and cuts off any query string, so a/b/form.pdf?v=2
		// gives form.pdf. A URL ending in a slash gives an empty name.
		String fileName = url.substring(url.lastIndexOf('/') + 1);

		int queryChar = fileName.indexOf('?');
		// A name that begins with '?' has queryChar 0 and is kept whole.
		if (queryChar > 0) {
			fileName = fileName.substring(0, queryChar);
		}

		return fileName;
	}

	public boolean isDownloadable(String url) {
		String fileName = fileNameFromUrl(url);

		int dotIndex = fileName.lastIndexOf('.');
		// The extension keeps its dot and is compared case-sensitively, so report.pdf matches but
		// REPORT.PDF and report.pdfx do not.
		String extension = (dotIndex == - 1 ? null : fileName.substring(dotIndex));

		return extension != null && DOWNLOADABLE_EXTENSIONS.contains(extension);
	}

	public interface Listener {
		void onStarted();

		void onCompleted();
	}
}
