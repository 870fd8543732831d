/*
 * Switches analytics and crash reporting on or off according to whether the account is a demo
 * account. applyConsent reads the repository's isDemoAccount flag. TRUE goes to
 * resetAnalyticsData, which opts Google Analytics out, deletes the stored gaClientId file, stops
 * event collection, and discards unsent Crashlytics reports before disabling Crashlytics. Any
 * other value, false or null, re-enables event collection and Crashlytics. Both methods cast the
 * injected interfaces to GtmScreenTracker and CrashlyticsRecorder, so any other implementation
 * makes them throw ClassCastException.
 */
package analytics;

import app.storage.NotificationsRepository;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics.GtmScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;

public final class AnalyticsConsentController {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final CrashReportingClient crashReportingClient;
    /**
     * Despite its type name, only the isDemoAccount field of this repository is read.
     */
    public final NotificationsRepository isDemoAccountRepository;

    public AnalyticsConsentController(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient,
            CrashReportingClient crashReportingClient, NotificationsRepository isDemoAccountRepository) {
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.crashReportingClient = crashReportingClient;
        this.isDemoAccountRepository = isDemoAccountRepository;
    }

    public final void resetAnalyticsData() {
        Context context = ((GtmScreenTracker) analyticsClient).context;
        GoogleAnalytics instance = GoogleAnalytics.getInstance(context);

        // Explicitly disable tracker in memory
        instance.setAppOptOut(true);

        // Clear persisted clientId file
        context.deleteFile("gaClientId");
        // Notify app analytics client
        eventAnalyticsClient.disableCollection();

        // Disable crashlytics and delete unsent crash reports
        FirebaseCrashlytics crashlytics = ((CrashlyticsRecorder) crashReportingClient).crashlytics;
        // Unsent reports are deleted first, so crashes captured before the opt-out are not
        // uploaded once collection is off.
        crashlytics.deleteUnsentReports();
        crashlytics.setCrashlyticsCollectionEnabled(false);
    }

    public final void applyConsent() {
        // areEqual against Boolean.TRUE treats a null flag as "not a demo account" and takes the
        // enabling branch.
        if (Intrinsics.areEqual(isDemoAccountRepository.isDemoAccount, Boolean.TRUE)) {
            resetAnalyticsData();
        } else {
            GtmScreenTracker client = (GtmScreenTracker) analyticsClient;
            // The opt-out is cleared only when the tracker says tracking is enabled; otherwise
            // Google Analytics keeps whatever opt-out state it already had.
            if (client.isTrackingEnabled()) {
                Context context = client.context;
                GoogleAnalytics instance = GoogleAnalytics.getInstance(context);
                instance.setAppOptOut(false);
            }
            eventAnalyticsClient.enableCollection();
            ((CrashlyticsRecorder) crashReportingClient).crashlytics.setCrashlyticsCollectionEnabled(true);
        }
    }

}
