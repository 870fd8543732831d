/*
 * Bundles three analytics collaborators into one immutable value so they can be passed as a single
 * dependency; the constructor rejects null for each one through Kotlin's parameter checks, which
 * throw before any field is assigned.
 */
package app.contact.help;

import androidx.annotation.NonNull;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {

	@NonNull
	public final AnalyticsClient analyticsClient;

	@NonNull
	public final ExtendedAnalyticsLogger firebaseAnalyticsClient;

	@NonNull
	public final AnalyticsLogger auditClient;

	/**
	 * Parameter order is analytics client, audit client, then extended logger, which differs from
	 * field order, so call sites must follow this signature.
	 */
	public AnalyticsClients(@NonNull final AnalyticsClient analyticsClient, @NonNull final AnalyticsLogger auditClient, @NonNull final ExtendedAnalyticsLogger firebaseAnalyticsClient) {
		Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
		Intrinsics.checkNotNullParameter(firebaseAnalyticsClient, "firebaseAnalyticsClient");
		Intrinsics.checkNotNullParameter(auditClient, "auditClient");
		this.analyticsClient = analyticsClient;
		this.firebaseAnalyticsClient = firebaseAnalyticsClient;
		this.auditClient = auditClient;
	}

}
