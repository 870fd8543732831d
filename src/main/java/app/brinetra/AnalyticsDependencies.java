/*
 * Holds five analytics collaborators in one immutable object so they travel together as a single
 * dependency. The constructor rejects a null for any of them before it assigns any field, so a
 * finished instance has all five set. The fields are public and final and are read directly,
 * without getters.
 */
package app.brinetra;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.AnalyticsLogger;
import app.analytics6.EventConsumer;
import app.analytics6.ValuesHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsDependencies {

    public final AnalyticsClient analyticsClient;

    public final AnalyticsLogger auditClient;

    public final EventConsumer eventsClient;

    public final ValuesHolder eventsLoggingRepository;

    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    /**
     * Parameter order differs from field order: eventAnalyticsClient comes second here. Each check
     * throws NullPointerException naming the parameter, in the order written, so the first null
     * argument wins.
     */
    public AnalyticsDependencies(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient, EventConsumer eventsClient, ValuesHolder eventsLoggingRepository) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(eventsClient, "eventsClient");
        Intrinsics.checkNotNullParameter(eventsLoggingRepository, "eventsLoggingRepository");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
        this.eventsClient = eventsClient;
        this.eventsLoggingRepository = eventsLoggingRepository;
    }
}
