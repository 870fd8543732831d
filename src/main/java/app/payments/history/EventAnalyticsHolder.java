/*
 * Wraps an ExtendedAnalyticsLogger in an immutable holder whose constructor rejects null through
 * Kotlin's parameter check before the field is assigned.
 */
package app.payments.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import app.analytics6.ExtendedAnalyticsLogger;


public final class EventAnalyticsHolder {

	@NonNull
	public final ExtendedAnalyticsLogger eventAnalyticsClient;

	public EventAnalyticsHolder(@NonNull final ExtendedAnalyticsLogger eventAnalyticsClient) {
		Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
		this.eventAnalyticsClient = eventAnalyticsClient;
	}

}
