/*
 * Supplies AppUpdater objects that wrap a Play Core AppUpdateManager. get() resolves the manager
 * from the stored provider and constructs a new updater on every call.
 */
package uk.gov.ralvavo.ptcalc.app.update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import javax.inject.Provider;

public final class AppUpdater_Factory implements Provider {
    public final Provider<AppUpdateManager> appUpdateManagerProvider;

    public AppUpdater_Factory(Provider<AppUpdateManager> appUpdateManagerProvider) {
        this.appUpdateManagerProvider = appUpdateManagerProvider;
    }

    @Override
    public Object get() {
        return new AppUpdater(appUpdateManagerProvider.get());
    }
}
