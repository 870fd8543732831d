/*
 * One class serving two roles chosen by its constructor, with its four Object fields cast to suit
 * each role. As Hilt's view-model component builder, dialog holds AppComponent2, callback the
 * ScopedComponent, loader the SavedStateHandle and activity the lifecycle. As a loading dialog for
 * a web page, showLoading shows a non-cancelable ProgressDialog with a one-minute timeout on the
 * MainThreadRunner, and dismissLoading cancels the pending tasks and closes the dialog. A role's
 * methods work only on an instance built for that role.
 */
package app.di;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.browser.DownloadCallback;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import mainthread.MainThreadRunner;
import uk.gov.ralvavo.ptcalc.common.R;

public final class LoadingDialogController implements ViewModelComponentBuilder {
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
        // The runner is enabled at construction, before showLoading can schedule anything on it.
        loader.setEnabled(true);
        ProgressDialog progress = new ProgressDialog((Activity) this.activity);
        this.dialog = progress;
        progress.setCancelable(false);
        progress.setMessage(((Activity) this.activity).getString(R.string.loading_web_page_message));
    }

    /**
     * Clearing every queued callback first cancels a pending timeout, so it cannot fire again
     * after a manual dismiss.
     */
    public void dismissLoading() {
        ((MainThreadRunner) this.loader).handlerQueue.removeCallbacksAndMessages(null);
        ((ProgressDialog) this.dialog).dismiss();
    }

    public void showLoading() {
        MainThreadRunner runner = (MainThreadRunner) this.loader;
        Handler handler = runner.handlerQueue;
        // Clearing before scheduling means a second call restarts the one-minute window rather
        // than leaving two timeouts queued.
        handler.removeCallbacksAndMessages(null);
        MainThreadRunner scheduler = (MainThreadRunner) this.loader;
        // Timeout task run one minute after the dialog is shown: the dialog closes and the callback is told the
        // load is over.
        Runnable timeoutTask = () -> {
            dismissLoading();
            ((DownloadCallback) this.callback).onComplete();
        };
        scheduler.runDelayed(timeoutTask, 60000L);
        ((ProgressDialog) this.dialog).show();
    }

    /**
     * Leaves every field null.
     */
    public LoadingDialogController() {}

    // The view-model component builder (the builder form): the handle is kept in loader, the
    // lifecycle in activity, until build().
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.loader = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.activity = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Both setters must have run first, or checkBuilderRequirement throws
        // IllegalStateException. The lifecycle is checked here but is not passed on to
        // ViewModelComponentImpl.
        Preconditions.checkBuilderRequirement((SavedStateHandle) this.loader, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement((ViewModelLifecycle) this.activity, ViewModelLifecycle.class);
        return new ViewModelComponentImpl((AppComponent2) this.dialog, (ScopedComponent) this.callback, (SavedStateHandle) this.loader);
    }
}
