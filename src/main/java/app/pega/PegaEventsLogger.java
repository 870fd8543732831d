/*
 * Pairs an event consumer with a values holder, so a caller can store an event's values and then
 * send the event. Both parts must be non-null. PegaSheetClickListener uses it this way for its
 * leave tap.
 */
package app.pega;

import app.analytics6.EventConsumer;
import app.analytics6.ValuesHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PegaEventsLogger {
    public final EventConsumer eventsClient;
    public final ValuesHolder eventsLoggingRepository;

    public PegaEventsLogger(EventConsumer eventsClient, ValuesHolder eventsLoggingRepository) {
        super();
        Intrinsics.checkNotNullParameter(eventsClient, "eventsClient");
        Intrinsics.checkNotNullParameter(eventsLoggingRepository, "eventsLoggingRepository");
        this.eventsClient = eventsClient;
        this.eventsLoggingRepository = eventsLoggingRepository;
    }
}
