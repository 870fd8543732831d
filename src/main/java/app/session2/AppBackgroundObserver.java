package app.session2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics6.AnalyticsLogger;

import navigation.PaymentNavigator;

import java.io.File;

import startup.ConsentState;

/**
 * Observes app lifecycle transitions and notifies dependent components.
 *
 * When the app goes to background (ON_STOP), the session timer is deactivated,
 * the consent state is cleared and session tracking is stopped.
 *
 * When the app returns to foreground (ON_RESUME), the files in the app cache
 * directory are deleted.
 */
public final class AppBackgroundObserver implements LifecycleObserver {

	public final AnalyticsLogger sessionTracker;
	public final ConsentState consentState;
	public final PaymentNavigator sessionTimer;
	public final Context appContext;

	public AppBackgroundObserver(
			AnalyticsLogger sessionTracker,
			ConsentState consentState,
			PaymentNavigator sessionTimer,
			Context appContext
	) {
		this.sessionTracker = sessionTracker;
		this.consentState = consentState;
		this.sessionTimer = sessionTimer;
		this.appContext = appContext;
	}

	/**
	 * Runs every time the app leaves the foreground, so consent must be given again in each
	 * foreground period.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onAppBackgrounded() {
		sessionTimer.deactivate();
		// The live data and the plain field are both reset so observers and direct readers agree
		// on false.
		consentState.getMutableLaunchHandled().setValue(Boolean.FALSE);
		consentState.bypassed = false;
		sessionTracker.flushEvents();
	}

	/**
	 * Fires on every resume, not only after backgrounding, so the cache is also cleared on first
	 * start.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onAppResumed() {
		// listFiles returns null when the directory cannot be read; then nothing is deleted.
		File[] files = appContext.getCacheDir().listFiles();
		if (files != null) {
			for (File cachedFile : files) {
				// Failed deletions are ignored, and non-empty subdirectories are left in place
				// because delete does not recurse.
				cachedFile.delete();
			}
		}
	}

}
