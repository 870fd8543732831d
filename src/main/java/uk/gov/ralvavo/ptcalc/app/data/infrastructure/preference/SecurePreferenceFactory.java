package uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference;

import dispatch.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

import threading.BackgroundThreadPool;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import uk.gov.ralvavo.ptcalc.app.data.SecureSharedPreferences;

/*
 * Factory to create a secure instance of Shared Preferences.
 */

public final class SecurePreferenceFactory {
    public final Context context;

    public final BackgroundThreadPool backgroundThreadPool;

    public SecurePreferenceFactory(final Context context, final BackgroundThreadPool backgroundThreadPool) {
        // Only the pool is null-checked; the context is stored as given.
        Intrinsics.checkNotNullParameter(backgroundThreadPool, "backgroundThreadPool");
        this.context = context;
        this.backgroundThreadPool = backgroundThreadPool;
    }

    /*
     * Instantiate a new Secure SharedPreferences object.  Its creation is started on the background
     * thread pool.  Returns a SharedPreferences object wrapping the lazy instance.
     */
    public LazySharedPreferences create(final String password, final String fileName) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // the creation of the preferences is wrapped in Lazy
        final Lazy securePreferencesDelegate = LazyKt.lazy(() -> new SecureSharedPreferences(this.context, password, fileName));
        // The runnable and the returned wrapper share one delegate, so early reads and the
        // background task get the same instance.
        final Runnable command = new DispatchRunnable(24, securePreferencesDelegate);
        // then wrap that with a background thread
        backgroundThreadPool.executor.execute(command);
        // Returns at once without waiting for the background task to finish.
        return new LazySharedPreferences(securePreferencesDelegate);
    }
}
