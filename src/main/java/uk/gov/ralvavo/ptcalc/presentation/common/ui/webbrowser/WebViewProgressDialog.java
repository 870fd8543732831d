/*
 * Shows a progress dialog that the user cannot cancel and tells its listener about a timeout if
 * the dialog is still up after 60 seconds. show clears pending callbacks on the runner's handler,
 * schedules the timeout and displays the dialog. dismiss clears the same handler before hiding the
 * dialog, so the timeout cannot fire after a dismiss.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import android.app.Activity;
import android.app.ProgressDialog;

import uk.gov.ralvavo.ptcalc.R;
import mainthread.MainThreadRunner;

public class WebViewProgressDialog {
	public Activity activity;
	public ProgressDialog progressDialog;

	public Listener listener;
	public MainThreadRunner threadQueue;

	public WebViewProgressDialog(Activity activity, Listener listener, MainThreadRunner threadQueue) {
		this.activity = activity;
		this.listener = listener;
		this.threadQueue = threadQueue;

		this.threadQueue.setEnabled(true);

		progressDialog = new ProgressDialog(this.activity);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(activity.getString(R.string.global_cancelInProgressMessage));
	}

	public void dismiss() {
		// Passing null removes every pending callback and message on this handler, not only the
		// timeout.
		threadQueue.handlerQueue.removeCallbacksAndMessages(null);

		progressDialog.dismiss();
	}

	public void show() {
		threadQueue.handlerQueue.removeCallbacksAndMessages(null);

		// Report a timeout if the dialog is still showing after a minute
		Runnable timeout = () -> listener.onTimeout();
		// When the runner is disabled, no timeout is scheduled and the dialog stays up until
		// dismiss is called.
		if (threadQueue.enabled) {
			threadQueue.handlerQueue.postDelayed(timeout, 60000L);
		}

		progressDialog.show();
	}

	public interface Listener {
		void onTimeout();
	}
}
