package app.payments.history;

import androidx.annotation.NonNull;

import app.analytics6.ExtendedAnalyticsLogger;

import runtime.Intrinsics;

/**
 * Wraps the event analytics logger so it can be injected as a single dependency.
 */
public final class EventAnalyticsHolder {

	@NonNull
	public final ExtendedAnalyticsLogger eventAnalyticsClient;

	public EventAnalyticsHolder(@NonNull final ExtendedAnalyticsLogger eventAnalyticsClient) {
		Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
		this.eventAnalyticsClient = eventAnalyticsClient;
	}

}
