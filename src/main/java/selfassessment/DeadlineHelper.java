package selfassessment;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationViewModel$Destination;

/**
 * Sends the audit and analytics events for the self assessment deadline screen.
 */
public final class DeadlineHelper {

    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalytics;

    public DeadlineHelper(AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.eventAnalytics = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    // Pair of (audit key part, analytics label part) for the deadline.
    public static Pair deadlineDates(SelfAssessmentNotificationViewModel$Destination destination) {
        // Ordinal 0 maps to the January deadline and 1 to July; any other constant throws, so new
        // Destination values need a branch here.
        int ordinal = destination.ordinal();
        Pair pair;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            pair = new Pair<>("31Jul", "31 Jul");
        } else {
            pair = new Pair<>("31Jan", "31 Jan");
        }
        return pair;
    }
}
