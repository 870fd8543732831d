/*
 * Holds one AnalyticsClient, which ConfirmPinViewModel exposes, and rejects a null client when
 * constructed.
 */
package app.pin2;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;

public final class AnalyticsHolder {

	public final AnalyticsClient analyticsClient;

	public AnalyticsHolder(AnalyticsClient analyticsClient) {
		Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
		this.analyticsClient = analyticsClient;
	}

}
