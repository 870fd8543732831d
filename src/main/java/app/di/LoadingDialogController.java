package app.di;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.browser.DownloadCallback;
import builders.ComponentBuilder;
import mainthread.MainThreadRunner;
import tasks.TaskRunnable;
import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Fields are untyped because the two constructors store different kinds of objects in them. The
 * builder form keeps the components in dialog and callback.
 */
public final class LoadingDialogController implements ComponentBuilder {
    public Object activity;
    public Object callback;
    public Object loader;
    public Object dialog;

    public LoadingDialogController(AppComponent2 appComponent2, ScopedComponent scopedComponent) {
        this.dialog = appComponent2;
        this.callback = scopedComponent;
    }

    public LoadingDialogController(FragmentActivity activity, DownloadCallback callback, MainThreadRunner loader) {
        this.activity = activity;
        this.callback = callback;
        this.loader = loader;
        // The runner is enabled before the dialog is built, so delayed tasks can be scheduled at
        // once.
        loader.setEnabled(true);
        ProgressDialog progress = new ProgressDialog((Activity) this.activity);
        this.dialog = progress;
        // The dialog cannot be dismissed by the user; only dismissLoading or the timeout task
        // closes it.
        progress.setCancelable(false);
        progress.setMessage(((Activity) this.activity).getString(R.string.loading_web_page_message));
    }

    public void dismissLoading() {
        ((Handler) ((MainThreadRunner) this.loader).handlerQueue.handler).removeCallbacksAndMessages(null);
        ((ProgressDialog) this.dialog).dismiss();
    }

    /**
     * Clears any earlier timeout first, so repeated calls leave one pending timeout, set sixty
     * seconds from the latest call.
     */
    public void showLoading() {
        MainThreadRunner runner = (MainThreadRunner) this.loader;
        Handler handler = (Handler) runner.handlerQueue.handler;
        handler.removeCallbacksAndMessages(null);
        MainThreadRunner scheduler = (MainThreadRunner) this.loader;
        // Timeout task run one minute after the dialog is shown.
        TaskRunnable timeoutTask = new TaskRunnable(27, this);
        scheduler.runDelayed(timeoutTask, 60000L);
        ((ProgressDialog) this.dialog).show();
    }

    public LoadingDialogController() {}
}
