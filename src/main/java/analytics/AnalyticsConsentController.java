package analytics;

import app.storage.NotificationsRepository;

import android.content.Context;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import app.tracking.GoogleAnalyticsClient;

import app.config2.AnalyticsInstance;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches analytics and crash reporting on or off, depending on whether the account is a demo
 * account.
 */
public final class AnalyticsConsentController {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final CrashReportingClient crashReportingClient;
    public final NotificationsRepository isDemoAccountRepository;

    public AnalyticsConsentController(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient,
            CrashReportingClient crashReportingClient, NotificationsRepository isDemoAccountRepository) {
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.crashReportingClient = crashReportingClient;
        this.isDemoAccountRepository = isDemoAccountRepository;
    }

    /**
     * Opts out of analytics tracking, removes the stored client id, and turns off crash collection
     * after deleting any reports not yet sent.
     */
    public final void resetAnalyticsData() {
        Context context = ((GoogleAnalyticsClient) analyticsClient).context;
        ArrayList callbacks = AnalyticsInstance.callbacks;
        AnalyticsInstance instance = zzbx.zzg(context).zzc();

        // Explicitly disable tracker in memory
        instance.appOptOut = true;
        // The flag was set on the line before, so this branch always runs.
        if (instance.appOptOut) {
            ((zzbx) instance.component).zzf().zzg();
        }

        // Clear persisted clientId file
        context.deleteFile("gaClientId");
        // Notify app analytics client
        eventAnalyticsClient.setAnalyticsOptOut();

        // Disable crashlytics and delete unsent crash reports
        FirebaseCrashlytics crashlytics = ((CrashlyticsRecorder) crashReportingClient).crashlytics;
        // Unsent reports are deleted before collection is switched off, so nothing already queued
        // gets sent.
        crashlytics.deleteUnsentReports();
        crashlytics.setCrashlyticsCollectionEnabled(false);
    }

    public final void applyConsent() {
        // Only an explicit Boolean.TRUE counts as a demo account; both null and false fall through
        // to the else branch and enable tracking.
        if (Intrinsics.areEqual(isDemoAccountRepository.isDemoAccount, Boolean.TRUE)) {
            resetAnalyticsData();
        } else {
            GoogleAnalyticsClient client = (GoogleAnalyticsClient) analyticsClient;
            // The tracker opt-out is cleared only while the client is enabled, but the event
            // logger and crash collection are turned back on either way.
            if (client.isEnabled()) {
                Context context = client.context;
                ArrayList callbacks = AnalyticsInstance.callbacks;
                AnalyticsInstance instance = zzbx.zzg(context).zzc();
                instance.appOptOut = false;
                // The flag was set to false just above, so this branch never runs.
                if (instance.appOptOut) {
                    ((zzbx) instance.component).zzf().zzg();
                }
            }
            eventAnalyticsClient.resetAnalyticsOptOut();
            ((CrashlyticsRecorder) crashReportingClient).crashlytics.setCrashlyticsCollectionEnabled(true);
        }
    }

}
