/*
 * Groups the two analytics loggers that the survey screen's view model receives; both are required
 * and null-checked on construction.
 */
package app.survey;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyClients {
    public final ExtendedAnalyticsLogger firebaseEventAnalyticsClient;
    public final AnalyticsLogger splunkAuditClient;

    public SurveyClients(AnalyticsLogger splunkAuditClient, ExtendedAnalyticsLogger firebaseEventAnalyticsClient) {
        // A null argument fails Kotlin's null check, naming the parameter, before any field is
        // set.
        Intrinsics.checkNotNullParameter(splunkAuditClient, "splunkAuditClient");
        Intrinsics.checkNotNullParameter(firebaseEventAnalyticsClient, "firebaseEventAnalyticsClient");
        this.splunkAuditClient = splunkAuditClient;
        this.firebaseEventAnalyticsClient = firebaseEventAnalyticsClient;
    }
}
