/*
 * Lifecycle observer that acts on two events of whatever owner it is registered with. On ON_STOP
 * it calls into the PIN guard, resets two pieces of state in the launch repository and notifies
 * the audit client. On ON_RESUME it empties the app's cache directory of its top-level entries.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.lifecycle;

import android.content.Context;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import java.io.File;

import kl.AppLaunchRepository;

import le.Intrinsics;

import zh.AuditClient;

import zm.PinEntryGuard;

public class AppLifecycleListener implements LifecycleObserver {
    public final AuditClient auditClient;
    public final AppLaunchRepository appLaunchRepository;
    public final PinEntryGuard pinEntryGuard;
    public final Context context;

    public AppLifecycleListener(AuditClient auditClient, AppLaunchRepository appLaunchRepository, PinEntryGuard pinEntryGuard, Context context) {
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(appLaunchRepository, "appLaunchRepository");
        Intrinsics.checkNotNullParameter(pinEntryGuard, "pinEntryGuard");
        Intrinsics.checkNotNullParameter(context, "context");
        this.auditClient = auditClient;
        this.appLaunchRepository = appLaunchRepository;
        this.pinEntryGuard = pinEntryGuard;
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle$Event.ON_STOP)
    public void onAppBackgrounded() {
        this.pinEntryGuard.a();
        AppLaunchRepository appLaunchRepository = this.appLaunchRepository;
        // Sets v through j, then clears x; next the audit client is cast to a_2, so an AuditClient
        // of any other class throws ClassCastException here.
        appLaunchRepository.v.j(Boolean.FALSE);
        appLaunchRepository.x = false;
        ((uk.gov.ralvavo.ptcalc.app.audit.a_2) this.auditClient).c();
    }

    @OnLifecycleEvent(Lifecycle$Event.ON_RESUME)
    public void onAppResumed() {
        // listFiles returns null when the directory cannot be read, hence the guard; File.delete
        // fails on a non-empty subdirectory and its false result is ignored, so only files and
        // empty folders are removed.
        File[] listFiles = this.context.getCacheDir().listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                file.delete();
            }
        }
    }
}
