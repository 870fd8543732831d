package webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import mainthread.MainThreadRunner;
import retry.RetryListener;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Before a web page loads (prepare): with no connection, a message offers to try again, which hands the retry to the
 * screen on the main thread; release closes it with the screen.
 */
public final class WebViewHelper {
    public final Activity activity;
    public final RetryListener retryListener;
    public final MainThreadRunner queue;
    public AlertDialog dialog;

    public WebViewHelper(Activity activity, RetryListener retryListener, MainThreadRunner queue) {
        this.activity = activity;
        this.retryListener = retryListener;
        this.queue = queue;
        queue.setEnabled(true);
    }

    public final void prepare() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        if (network != null && network.isConnected()) {
            return;
        }
        release();
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.hts_web_no_connection)
                .setPositiveButton(R.string.hts_web_try_again, (d, which) -> queue.runOnMainThread(retryListener::onRetry))
                .show();
    }

    public final void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
