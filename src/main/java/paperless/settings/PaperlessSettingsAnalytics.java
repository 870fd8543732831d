/*
 * Sends paperless settings events to three logging clients. trackOptOut reports one opt-out to the
 * audit logger, then the action client, then the parameter-event logger, and trackScreenView
 * forwards a screen name through the action client. All three clients are null-checked when the
 * object is constructed.
 */
package paperless.settings;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessVersion;

public final class PaperlessSettingsAnalytics {

    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public PaperlessSettingsAnalytics(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }

    public final void trackOptOut(String email) {
        PaperlessVersion version = PaperlessVersion.OPT_IN;
        Pair pair = new Pair("paperlessSettingsConfiguration", "optOut");
        Pair pair2 = new Pair("email", email);
        AnalyticsLogger analyticsLogger = this.auditClient;
        // A linked map keeps the configuration entry ahead of the email entry, in insertion order,
        // when the details are logged.
        LinkedHashMap details = MapsKt.linkedMapOf(pair, pair2);
        analyticsLogger.logEventWithDetails(details, "PaperlessSettingsConfiguration", null);
        // Category, action and label are fixed strings, so every opt-out produces the same action
        // event whatever the email.
        this.analyticsClient.logAction("settings", "opted out", "paperless preferences v1.3");
        // The version value is the literal 1.3, matching the v1.3 label above, so a version change
        // has to touch both strings.
        Map singletonMap = CompatHelpers.singletonMap("paperless_version", "1.3");
        this.eventAnalyticsClient.logParamEvent("settings_paperless_opted_out", singletonMap);
    }

    /** A paperless screen shown, under its name (the screens' screen tracker, as the other screens set it). */
    public final void trackScreenView(String screenName) {
        ((app.analytics.GtmScreenTracker) analyticsClient).setScreenName(screenName);
    }
}
