/*
 * Sends the analytics for information messages to three loggers held from construction: a
 * parameterised event logger, an audit logger and an action client. The audit logger takes a
 * details map, an event name and the message id. Only the view event is sent from here;
 * InfoMessageViewModel.onButtonClick reads these fields directly to log taps.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class InfoMessageTracker {
    public final AnalyticsLogger auditClient;
    /**
     * Not used by this class's own method; onButtonClick logs tap actions through it.
     */
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public InfoMessageTracker(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }

    /** A message shown on its screen: the view event with its id, and its audit event (its details left to their default). */
    public final void trackInformationMessageView(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.eventAnalyticsClient.logParamEvent("info_message_view", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("message_id", messageId)));
        this.auditClient.logEventWithDetails(kotlin.collections.MapsKt.emptyMap(), "InformationMessage", messageId);
    }
}
