package app.pin2;

import Y6.d_2;

import app.analytics6.AnalyticsClient;

/**
 * Wraps the analytics client so it can be supplied as a single dependency.
 */
public final class AnalyticsHolder {

	public final AnalyticsClient analyticsClient;

	public AnalyticsHolder(AnalyticsClient analyticsClient) {
		// Rejects a null client at construction.
		d_2.v(analyticsClient, "analyticsClient");
		this.analyticsClient = analyticsClient;
	}

}
